/*
 * Drives one GoldActivity answer session from a single action button, using the button's label as
 * its state. When the label equals the start-answer string, it logs a start click, starts ASycPlay
 * of the topic audio with updateHandler, disables and restyles the button, starts the listening
 * animation and resets the countdown view. Any other label logs an end click, posts message 4005
 * to updateHandler and clears running.
 */
package com.jalvovio.ui;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.jalvovio.student.app.ApplicationMain;

class GoldAnswerClickListener implements View.OnClickListener {

    final GoldActivity goldActivity;

    GoldAnswerClickListener(GoldActivity goldActivity) {
        this.goldActivity = goldActivity;
    }

    public void onClick(View v) {
        // The label comparison is the only state check, so the text must be set back to
        // message_response_start (GoldRetryClickListener does this) before a new start can happen.
        if (goldActivity.actionButton.getText().equals(goldActivity.getResources().getString(R.string.message_response_start))) {
            ApplicationMain.getInstance().logger.reportClickFlow(goldActivity, goldActivity.sourceType + "", goldActivity.topic.title, "开始答题");
// Using a thread to play the question.
            goldActivity.player.ASycPlay(goldActivity.topic.url, 60001, goldActivity.updateHandler);
            goldActivity.actionButton.setText("正在听题...");
            // A disabled button receives no clicks, so playback cannot be started twice while the
            // question plays.
            goldActivity.actionButton.setEnabled(false);
            goldActivity.actionButton.setBackgroundDrawable(goldActivity.getResources().getDrawable(R.drawable.gold_listening_answer_disable));
// Show animation
            goldActivity.statusLabel.setText(R.string.message_listening_progress);
            goldActivity.statusLabel.setPadding(goldActivity.statusLabelPadding, 0, 0, 0);
            goldActivity.animationIcon.setVisibility(View.VISIBLE);
            goldActivity.animationIcon.setBackgroundResource(R.drawable.gold_listening_icon_background);
            // The cast holds only because the resource set on the line above is an animation
            // drawable; the reference is stored on the activity, where GoldPlayClickListener later
            // replaces it.
            goldActivity.animation = (AnimationDrawable) goldActivity.animationIcon.getBackground();
            goldActivity.animation.start();
            goldActivity.countdownView.resetToStart();
        } else {
            ApplicationMain.getInstance().logger.reportClickFlow(goldActivity, goldActivity.sourceType + "", goldActivity.topic.title, "结束答题");
            goldActivity.updateHandler.obtainMessage(4005).sendToTarget();
            // GoldCountdownThread loops only while running is true, so clearing it ends that loop,
            // which then posts its own 4005.
            goldActivity.running = false;
        }
    }

}
