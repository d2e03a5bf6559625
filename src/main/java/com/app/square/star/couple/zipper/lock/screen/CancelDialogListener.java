/*
 * Handles a dialog button on the clock color screen by dismissing the given dialog only, which
 * leaves the activity open and the color unchanged.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.app.AlertDialog;
import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final Clock_color activity;
    private final AlertDialog dialog;

    CancelDialogListener(Clock_color clockColor_Activity, AlertDialog d) {
        activity = clockColor_Activity;
        dialog = d;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        dialog.dismiss();
    }
}
