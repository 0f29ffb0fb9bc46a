package com.jalvovio.ui;

import android.view.View;
import android.view.View.OnClickListener;

/** 切换标题背景及标题显示状态的监听器。 */
class PractiseShowTranscriptClickListener implements OnClickListener {

	final PractiseActivity activity;

	PractiseShowTranscriptClickListener(PractiseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Same logic as PractiseToggleClickListener. Both write transcriptShown, so any change must be
		// made in both.
		if (activity.transcriptShown) {
			activity.transcriptShown = false;
			activity.findViewById(R.id.practise_title_content).setBackgroundDrawable(
					activity.getResources().getDrawable(R.drawable.white_toggle_left));
			// GONE also removes the transcript's layout space.
			activity.findViewById(R.id.tingli_text).setVisibility(View.GONE);
		} else {
			activity.transcriptShown = true;
			activity.findViewById(R.id.practise_title_content).setBackgroundDrawable(
					activity.getResources().getDrawable(
							R.drawable.white_toggle_right));
			activity.findViewById(R.id.tingli_text).setVisibility(View.VISIBLE);
		}

	}

}
