/*
 * Handles the "Yes" button of the More Apps dialog. When App reports a network connection, it
 * opens App.marketSearchUrl with an ACTION_VIEW intent. Otherwise it shows a short toast asking
 * the user to check the connection.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

class ConfirmMoreAppsListener implements DialogInterface.OnClickListener {
    final MoreAppsClickListener owner;

    ConfirmMoreAppsListener(MoreAppsClickListener listener) {
        this.owner = listener;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialogInterface, int which) {
        Intent intent;
        try {
            if (App.isNetworkAvailable(this.owner.activity.getApplicationContext())) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(App.marketSearchUrl));
                try {
                    this.owner.activity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    // When no installed app can handle the URL, the click ends here without
                    // showing any toast.
                    return;
                }
            }
            Toast.makeText(this.owner.activity.getApplicationContext(), "Please Check Internet Connection...!!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }
}
