/*
 * Toggles the revisers audio_url clip: when paused is false a click sets it true, restarts
 * mediaPlayer and shows the pause icon; when paused is true the click calls stopPlayback.
 */
package com.jalvovio.ui;

import android.view.View;
import android.widget.ImageView;

// 播放录音回调事件
class MyRevisersAudioListener implements View.OnClickListener {
    final MyRevisersDetailActivity activity;

    MyRevisersAudioListener(MyRevisersDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.currentPlayer = 3;
        if (!this.activity.paused) {
            this.activity.paused = true;
            this.activity.mediaPlayer.DoStop();
            // DoStop ends any earlier clip before ASycPlay starts this one with updateHandler and
            // message code 10003; currentPlayer was set to 3 before either branch.
            this.activity.mediaPlayer.ASycPlay(this.activity.revisers.audio_url,
                    10003,
                    this.activity.updateHandler);
            ((ImageView) this.activity.findViewById(R.id.play)).
                    setImageDrawable(this.activity.getResources().getDrawable(R.drawable.iv_audio_pause));
            this.activity.onPlayerClick(v);
        } else {
            this.activity.stopPlayback();
        }
    }
}
