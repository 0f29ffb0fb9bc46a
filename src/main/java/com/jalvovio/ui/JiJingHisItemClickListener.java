/*
 * Opens the selection screen for a tapped history row, passing the row's qi_name, the activity's
 * mode and a fixed 1.
 */
package com.jalvovio.ui;

import android.view.View;
import android.widget.AdapterView;

import com.jalvovio.student.app.ApplicationMain;

class JiJingHisItemClickListener implements AdapterView.OnItemClickListener {
    final JiJingHisActivity activity;

    JiJingHisItemClickListener(final JiJingHisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // The position indexes the app-wide jiJingList directly, so that list must be in the same
        // order as the shown rows.
        JiJingSelectActivity.launch(activity, ApplicationMain.getInstance().jiJingList.get(pos).qi_name, activity.mode, 1);
    }
}
