/*
 * Finishes RevisersActivity on tap by calling finish() directly rather than onBackPressed.
 */
package com.jalvovio.ui;

import android.view.View;

class ReviserCloseClickListener implements View.OnClickListener {

    final RevisersActivity reviserActivity;

    ReviserCloseClickListener(RevisersActivity reviserActivity) {
        this.reviserActivity = reviserActivity;
    }

    public void onClick(View v) {
        reviserActivity.finish();
    }

}
