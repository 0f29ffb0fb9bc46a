/*
 * Handles a tap on a reviser row. If the row's reviser has status 2, it pauses the fragment's
 * listener, opens the detail screen with the record's JSON and posts a MyRevisersReloadTask 500 ms
 * later; other statuses show a tip toast.
 */
package com.jalvovio.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.jalvovio.student.data.ReviserRecord;

class MyRevisersReloadedItemClickListener implements AdapterView.OnItemClickListener {
    final MyRevisersFragment fragment;

    MyRevisersReloadedItemClickListener(final MyRevisersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        try {
            // The record is read from the tag on the row's detail layout. A missing tag or missing
            // reviser throws inside the try, and the catch turns the tap into a no-op.
            ReviserRecord record = (ReviserRecord) v.findViewById(
                    R.id.reviser_detail_layout).getTag();
            if (record.reviser.status == 2) {
                fragment.listener.pause();
                MyRevisersDetailActivity.startWithRecord(
                        fragment.getActivity(), record.json);
                // Posting through the list view runs the reload on the UI thread once the delay
                // has passed.
                fragment.listView.postDelayed(new MyRevisersReloadTask(this), 500);

            } else {
                Toast.makeText(
                        fragment.getActivity(),
                        fragment.getActivity().getResources()
                                .getString(R.string.reviser_tip),
                        3000).show();
            }
        } catch (Exception ignore) {
        }
    }
}
