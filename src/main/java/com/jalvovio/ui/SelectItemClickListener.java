/*
 * Opens an exam or a practice screen for a tapped row, choosing by the activity's mode and passing
 * the title of that row's entry in currentQi.mList.
 */
package com.jalvovio.ui;

import android.view.View;
import android.widget.AdapterView;

class SelectItemClickListener implements AdapterView.OnItemClickListener {

    final JiJingSelectActivity activity;

    SelectItemClickListener(JiJingSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Mode 2 means exam; any other mode means practice. The position indexes mList directly,
        // so it must follow the adapter's row order.
        if (activity.mode == 2) {
            ExamActivity.launchByJijingTitle(activity, activity.currentQi.mList.get(position).title);
        } else {
            PractiseActivity.startJijing(activity, activity.currentQi.mList.get(position).title);
        }
    }


}
