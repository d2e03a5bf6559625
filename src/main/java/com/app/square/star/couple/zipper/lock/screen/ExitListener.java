/*
 * Dialog button handler that finishes MainActivity; any exception thrown by finish() is caught and
 * ignored.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ExitListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialogInterface, int which) {
        try {
            this.activity.finish();
        } catch (Exception e) {
        }
    }
}
