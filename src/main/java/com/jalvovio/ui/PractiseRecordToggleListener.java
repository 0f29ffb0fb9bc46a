/*
 * Starts or stops recording an answer, with the activity's timing flag choosing the direction.
 * Stopping hides the timer, ends recording, shows the playback dialog and unlocks the controls.
 * Starting silences every other audio source, shows the timer, starts recording and timing, locks
 * the controls and switches the microphone icon. Both directions log a click-flow event.
 */
package com.jalvovio.ui;

import android.view.View;

import com.jalvovio.student.app.ApplicationMain;

class PractiseRecordToggleListener implements View.OnClickListener {
    final PractiseActivity activity;

    PractiseRecordToggleListener(final PractiseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // timing is true while a recording is in progress, so this branch ends it.
        if (activity.timing) {
            activity.timing = false;
            activity.timerLayout.setVisibility(View.GONE);
            activity.stopRecording();
            activity.showPlayDialog();
            activity.recording = false;
            // This unlocks the controls that the start branch locked with
            // setControlsEnabled(false).
            activity.setControlsEnabled(true);
            activity.checkRecordPermission();
            // The logger code follows the title's first letter: "G" gives "0" and "J" gives "2"
            // with the topic title, and anything else gives "1" with the tpo title.
            if (activity.tpoTitle.startsWith("G")) {
                ApplicationMain.getInstance().logger.reportClickFlow(activity, "0",
                        activity.topic.title, "练习-结束录音");
            } else if (activity.tpoTitle.startsWith("J")) {
                ApplicationMain.getInstance().logger.reportClickFlow(activity, "2",
                        activity.topic.title, "练习-结束录音");
            } else {
                ApplicationMain.getInstance().logger.reportClickFlow(activity, "1",
                        activity.tpo.title, "练习-结束录音");
            }
        } else {
            activity.timing = true;
            // Activity playback, ranking playback and tips playback are all stopped before
            // startRecording, so no app audio is playing while the microphone captures.
            activity.stopPlayback();
            // Either adapter can be null, so each one is checked before it is stopped.
            if (activity.rankAdapter != null) {
                activity.rankAdapter.stopPlayback();
            }
            if (activity.tipsAdapter != null){
                activity.tipsAdapter.stopPlaying();
            }

            activity.timerLayout.setVisibility(View.VISIBLE);
            activity.startRecording();
            activity.startTiming();
            activity.setControlsEnabled(false);
            activity.findViewById(
                    R.id.record).setBackgroundResource(
                    R.drawable.micro_phone_recording_ing);
            if (activity.tpoTitle.startsWith("G")) {
                ApplicationMain.getInstance().logger.reportClickFlow(activity, "0",
                        activity.topic.title, "练习-开始录音");
            } else if (activity.tpoTitle.startsWith("J")) {
                ApplicationMain.getInstance().logger.reportClickFlow(activity, "2",
                        activity.topic.title, "练习-开始录音");
            } else {
                ApplicationMain.getInstance().logger.reportClickFlow(activity, "1",
                        activity.tpo.title, "练习-开始录音");
            }
        }
    }
}
