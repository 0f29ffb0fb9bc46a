/*
 * Positive-button handler of a delete-confirmation dialog: it removes one GoldHis record from the
 * database, then from the owning fragment's adapter, then asks the fragment's listener to refresh.
 */
package com.jalvovio.ui;

import android.content.DialogInterface;

import com.zensatia.sdk.model.GoldHis;
import com.jalvovio.student.data.GoldHisDao;
import com.jalvovio.student.utils.DBUtil;

class DeleteHistoryConfirmListener implements DialogInterface.OnClickListener {
    final GoldHisItemLongClickListener owner;
    private final GoldHis his;
    /**
     * Adapter index handed to removeItem; it is captured when the dialog is built, so it has to
     * still point at his's row when the user confirms.
     */
    private final int position;

    DeleteHistoryConfirmListener(GoldHisItemLongClickListener owner, GoldHis his, int position) {
        this.owner = owner;
        this.his = his;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DBUtil dbUtil = new DBUtil(owner.fragment.getActivity());
        GoldHisDao.deleteGoldHis(dbUtil, his);
        // The list row goes after the database row, and notifyDataSetChanged redraws the list.
        owner.fragment.adapter.removeItem(position);
        owner.fragment.adapter.notifyDataSetChanged();

        // listener is optional; deleteDialogShown is cleared last in every case.
        if (owner.fragment.listener != null) {
            owner.fragment.listener.refreshAll();
        }
        owner.fragment.deleteDialogShown = false;

    }
}
