package com.jalvovio.ui;

import android.content.DialogInterface;

class DialogClearFlagListener implements DialogInterface.OnClickListener {
    final GoldHisItemLongClickListener owner;

    DialogClearFlagListener(GoldHisItemLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Resets deleteDialogShown when the user declines, the same as on cancel.
        owner.fragment.deleteDialogShown = false;
    }
}
