package com.jalvovio.ui;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    final GoldHisItemLongClickListener owner;

    DialogCancelListener(GoldHisItemLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The back key or an outside tap also clears deleteDialogShown, like the decline button.
        owner.fragment.deleteDialogShown = false;
    }
}
