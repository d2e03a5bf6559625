/*
 * Click handler that shows a cancelable "More Apps" confirmation dialog. Its Yes button runs
 * ConfirmMoreAppsListener and its No button runs CancelMoreAppsListener, and both receive this
 * listener so they can reach the activity.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.app.AlertDialog;
import android.view.View;

class MoreAppsClickListener implements View.OnClickListener {
    final MainActivity activity;

    MoreAppsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle("More Apps");
        builder.setMessage("Are you sure want to go on Play Store ?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new ConfirmMoreAppsListener(this));
        builder.setNegativeButton("No", new CancelMoreAppsListener(this));
        builder.create().show();
    }
}
