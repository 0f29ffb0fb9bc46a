/*
 * Toggles playback of a history record when its play icon is tapped, and tracks the playing icon
 * in the owner adapter's selectedView.
 */
package com.jalvovio.student.adapter;

import android.view.View;
import android.widget.ImageView;

import com.jalvovio.ui.R;
import com.zensatia.sdk.model.GoldHis;

class HisClickListener implements View.OnClickListener {
		final HisAdapter owner;

		HisClickListener(final HisAdapter o) {
			this.owner = o;
		}

		@Override
		public void onClick(View v) {
			GoldHis clicked = (GoldHis) v.getTag();
			GoldHis selected = null;
			if(owner.selectedView != null) {
				((ImageView) owner.selectedView).setImageDrawable(owner.context.getResources().getDrawable(R.drawable.icon_rashcontent_start));
				selected = (GoldHis) owner.selectedView.getTag();
			}
			// A second tap on the same record, matched by id, clears the selection and pauses. Any
			// other tap marks this icon, shows the stop image and asks the callback to play the
			// tapped record. The previous icon was already reset above.
			if((owner.selectedView != null) && (clicked.id == selected.id)) {
				owner.selectedView = null;
				owner.callback.pausePlayback();
			} else {
				owner.selectedView = v;
				((ImageView) v).setImageDrawable(owner.context.getResources().getDrawable(R.drawable.icon_rashcontent_stop));
				owner.callback.playHistory(clicked);
			}
		}
	}
