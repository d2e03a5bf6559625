/*
 * Dialog button handler for MainActivity that closes the dialog by cancelling it, which also fires
 * any cancel listener the dialog has.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.content.DialogInterface;

class CancelDialogListener2 implements DialogInterface.OnClickListener {
    final MainActivity activity;

    CancelDialogListener2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
