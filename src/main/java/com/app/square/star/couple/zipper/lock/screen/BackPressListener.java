/*
 * Handles the back button of the clock color screen: once a color has been applied it closes the
 * screen at once, and otherwise it asks for confirmation first.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.view.View;

class BackPressListener implements View.OnClickListener {
    final Clock_color activity;

    BackPressListener(Clock_color clockColor_Activity) {
        this.activity = clockColor_Activity;
    }

    @Override
    public void onClick(View arg0) {
        if (this.activity.colorChanged) {
            this.activity.finish();
        } else {
            this.activity.showConfirmDialog("Do you want to back without change color ?");
        }
    }
}
