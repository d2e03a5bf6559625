/*
 * Dialog button handler that dismisses the AlertDialog given to its constructor, not the
 * DialogInterface passed to onClick, and leaves the Date_color screen open.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final Date_color owner;
    private final AlertDialog dialog;

    DialogDismissListener(Date_color date_color, AlertDialog dialog) {
        owner = date_color;
        this.dialog = dialog;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
       this.dialog.dismiss( );
    }
}
