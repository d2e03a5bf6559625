/*
 * Handles a dialog button that leaves the clock color screen: it sets App.currentIndex to 200, as
 * ApplyColorListener does, dismisses the dialog and finishes the activity.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.app.AlertDialog;
import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final Clock_color activity;
    private final AlertDialog dialog;

    ExitConfirmListener(Clock_color clockColor_Activity, AlertDialog alertDialog) {
        this.activity = clockColor_Activity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        App.currentIndex = 200;
        this.dialog.dismiss();
        this.activity.finish();
    }
}
