package com.app.square.star.couple.zipper.lock.screen;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

class ConfirmRateAppsListener implements DialogInterface.OnClickListener {
    final RateAppsClickListener owner;

    ConfirmRateAppsListener(RateAppsClickListener listener) {
        this.owner = listener;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialogInterface, int which) {
        try {
            if (App.isNetworkAvailable(this.owner.activity.getApplicationContext())) {
                // Links to this app's own package through a market: URI.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.owner.activity.getPackageName()));
                try {
                    this.owner.activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this.owner.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this.owner.activity.getApplicationContext(), "Please Check Internet Connection...!!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }
}
