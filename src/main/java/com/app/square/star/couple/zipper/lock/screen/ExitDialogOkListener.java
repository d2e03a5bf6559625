/*
 * Confirm handler for the Date_color exit dialog: sets App.currentIndex to 300, dismisses the
 * stored AlertDialog and then finishes the screen without applying a color.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.app.AlertDialog;
import android.content.DialogInterface;

class ExitDialogOkListener implements DialogInterface.OnClickListener {
    final Date_color owner;
    private final AlertDialog dialog;

    ExitDialogOkListener(Date_color date_color, AlertDialog dialog) {
        owner = date_color;
        this.dialog = dialog;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        App.currentIndex = 300;
        this.dialog.dismiss();
        owner.finish();
    }
}
