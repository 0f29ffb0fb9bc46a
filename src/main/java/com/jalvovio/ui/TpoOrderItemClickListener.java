/*
 * Routes a tapped TPO item. When the activity's where is 0, the item's question_order picks the
 * screen; otherwise practice opens for the item's title.
 */
package com.jalvovio.ui;

import android.view.View;
import android.widget.AdapterView;

import com.zensatia.sdk.model.Tpo;

class TpoOrderItemClickListener implements AdapterView.OnItemClickListener {
    final TPOOrderActivity activity;

    TpoOrderItemClickListener(final TPOOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        Tpo tpo = (Tpo) parent.getItemAtPosition(pos);
        if (activity.where == 0) {
            // Orders 1 and 2 open the exam screen, 3 and 4 open TPO34 and 5 and 6 open TPO56; any
            // other order does nothing. Example: order 4 opens TPO34Activity with the item's
            // serial.
            if (tpo.question_order == 1 || tpo.question_order == 2) {
                ExamActivity.launchByTpoId(activity, tpo.serial, 0);
            } else if (tpo.question_order == 3 || tpo.question_order == 4) {
                TPO34Activity.start(activity,
                        tpo.serial);
            } else if (tpo.question_order == 5 || tpo.question_order == 6){
                TPO56Activity.start(activity, tpo.serial);
            }
        } else {
            PractiseActivity.startTpo(activity, tpo.title);
        }
    }
}
