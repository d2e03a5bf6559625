/*
 * Handles the "No" button of the Rate Apps dialog built by RateAppsClickListener. Cancelling
 * closes the dialog without opening the store.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.content.DialogInterface;

class CancelRateAppsListener implements DialogInterface.OnClickListener {
    final RateAppsClickListener owner;

    CancelRateAppsListener(RateAppsClickListener listener) {
        this.owner = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
