/*
 * Play/pause toggle for the reference-answer audio (cankaodaan.audio_url) on firstPlayer, which
 * the forward and backward listeners also drive; each play or pause is reported through the
 * application logger as a click event.
 */
package com.jalvovio.ui;

import android.view.View;

import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.utils.SeekBarPlayer;

// 播放参考答案回调事件
class MyRevisersReferencePlayListener implements View.OnClickListener {
    final MyRevisersDetailActivity activity;

    MyRevisersReferencePlayListener(MyRevisersDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.currentPlayer = 0;
        // The first click only builds the SeekBarPlayer on firstSeekBar and sets no image; later
        // clicks act only once isReady is true.
        if (this.activity.firstPlayer == null) {
            this.activity.firstPlayer = SeekBarPlayer.create(this.activity.revisers.cankaodaan.audio_url,
                    this.activity.firstSeekBar);
        } else if (this.activity.firstPlayer != null) {
            if (this.activity.firstPlayer.isReady()) {
                if (this.activity.firstPlayer.isPlaying()) {
                    this.activity.firstPlayer.pause();
                    v.setBackgroundResource(R.drawable.iv_audio_play);
                    // reportClickFlow gets source type "0", the revision title and a label naming
                    // the action, pause here and play in the branch below.
                    ApplicationMain.getInstance().logger.reportClickFlow(this.activity, "0",
                            this.activity.revisers.title, "批改详情-参考答案-暂停");
                } else {
                    this.activity.onPlayerClick(this.activity.firstPlayButton);
                    this.activity.firstPlayer.play();
                    v.setBackgroundResource(R.drawable.iv_audio_pause);
                    ApplicationMain.getInstance().logger.reportClickFlow(this.activity, "0",
                            this.activity.revisers.title, "批改详情-参考答案-播放");
                }
            }
        } else {
            v.setBackgroundResource(R.drawable.iv_audio_pause);
        }
    }
}
