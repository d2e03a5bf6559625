/*
 * View click handler bound at construction to one Dialog, which it dismisses when clicked.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener2 implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;

    DismissDialogListener2(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
