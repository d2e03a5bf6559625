/*
 * Click handler that shows a cancelable "Rate Apps" confirmation dialog. Its Yes button runs
 * ConfirmRateAppsListener and its No button runs CancelRateAppsListener, and both receive this
 * listener so they can reach the activity.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.app.AlertDialog;
import android.view.View;

class RateAppsClickListener implements View.OnClickListener {
    final MainActivity activity;

    RateAppsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle("Rate Apps");
        builder.setMessage("Are you sure want to go on Play Store ?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new ConfirmRateAppsListener(this));
        builder.setNegativeButton("No", new CancelRateAppsListener(this));
        builder.create().show();
    }
}
