/*
 * Handles back clicks on the Date_color screen: closes it at once after a color was applied,
 * otherwise asks through the exit dialog.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final Date_color owner;

    BackClickListener(Date_color date_color) {
        owner = date_color;
    }

    @Override public void onClick(View v) {
        if (owner.isColorChanged) {
            owner.finish();
        } else {
            owner.showExitDialog("Do you want to back without change color ?");
        }
    }
}
