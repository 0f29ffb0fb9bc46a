/*
 * Plays the ranking entry's audio asynchronously, with results sent to the activity's handler. It
 * stops any earlier animation and the list adapter's playback, then puts the listening animation
 * on the play button and starts it.
 */
package com.jalvovio.ui;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

class RankingDetailPlayClickListener implements View.OnClickListener {
    final RankingDetailActivity activity;

    RankingDetailPlayClickListener(final RankingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mediaPlayer.ASycPlay(activity.audioUrl, activity.updateHandler);
        if (activity.animation != null) {
            activity.animation.stop();
        }
        if (activity.rankingAdapter != null) {
            activity.rankingAdapter.stopPlayback();
        }
        activity.findViewById(R.id.play).setBackgroundResource(
                R.drawable.listen_anim);
        // The background is read back after setting listen_anim, so the stored animation is the
        // drawable now on the button; the cast expects that resource to be an AnimationDrawable.
        activity.animation = (AnimationDrawable) activity.findViewById(
                R.id.play).getBackground();
        activity.animation.start();
    }
}
