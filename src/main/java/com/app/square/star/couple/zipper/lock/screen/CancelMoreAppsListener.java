/*
 * Handles the "No" button of the More Apps dialog built by MoreAppsClickListener. Cancelling
 * closes the dialog without opening the store.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.content.DialogInterface;

class CancelMoreAppsListener implements DialogInterface.OnClickListener {
    final MoreAppsClickListener owner;

    CancelMoreAppsListener(MoreAppsClickListener listener) {
        this.owner = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
