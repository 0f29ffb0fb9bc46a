/*
 * Resets GoldActivity for a new answer attempt. It logs a retry click with a fixed source of "0",
 * clears running and paused, and sets elapsedSeconds and prepareTime back to the topic's
 * prepare_time. It then marks finished, drops the timer thread reference, plays a beep, and
 * restores the pre-answer layout with the action button shown, disabled and labelled with the
 * start text.
 */
package com.jalvovio.ui;

import android.view.View;

import com.jalvovio.student.app.ApplicationMain;

class GoldRetryClickListener implements View.OnClickListener {

    final GoldActivity goldActivity;

    GoldRetryClickListener(GoldActivity goldActivity) {
        this.goldActivity = goldActivity;
    }

    public void onClick(View v) {
        ApplicationMain.getInstance().logger.reportClickFlow(goldActivity, "0", goldActivity.topic.title, "重新回答");
        // A live GoldCountdownThread checks running at the top of each pass and leaves its loop
        // once it is false.
        goldActivity.running = false;
        goldActivity.paused = false;
        goldActivity.elapsedSeconds = goldActivity.topic.prepare_time;
        goldActivity.finished = true;
        goldActivity.prepareTime = goldActivity.topic.prepare_time;
        if (goldActivity.timerThread != null) {
            // Only the reference is cleared; nothing here interrupts the thread.
            goldActivity.timerThread = null;
        }
        goldActivity.playSecondBeep();
        goldActivity.hintImage.setVisibility(View.VISIBLE);
        goldActivity.countdownView.resetToStart();
        goldActivity.updateCountdown();
        goldActivity.playerLayout.setVisibility(View.GONE);
        goldActivity.prepareLabel.setVisibility(View.VISIBLE);
        goldActivity.responseLabel.setVisibility(View.VISIBLE);
        goldActivity.hintImage.setVisibility(View.VISIBLE);
        goldActivity.actionButton.setVisibility(View.VISIBLE);
        goldActivity.actionButton.setEnabled(false);
        // This is the exact text GoldAnswerClickListener compares against to take its start
        // branch.
        goldActivity.actionButton.setText(goldActivity.getResources().getString(R.string.message_response_start));
        goldActivity.actionButton.setBackgroundDrawable(goldActivity.getResources().getDrawable(R.drawable.gold_listening_answer_disable));
    }

}
