/*
 * Opens MyRevisersActivity and finishes PractiseActivity, so going back from the revisers screen
 * does not return to practice.
 */
package com.jalvovio.ui;

import android.view.View;

class PractiseMyRevisersClickListener implements View.OnClickListener {

    final PractiseActivity practiseActivity;

    PractiseMyRevisersClickListener(PractiseActivity practiseActivity) {
        this.practiseActivity = practiseActivity;
    }

    public void onClick(View v) {
        MyRevisersActivity.launch(practiseActivity);
        practiseActivity.finish();
    }

}
