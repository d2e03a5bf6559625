/*
 * Handles a click in a Back_list dialog by dismissing that dialog only, without applying anything.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final Back_list list;
    private final Dialog dialog;

    DismissDialogListener(Back_list back_list, Dialog dialog) {
        this.list = back_list;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
