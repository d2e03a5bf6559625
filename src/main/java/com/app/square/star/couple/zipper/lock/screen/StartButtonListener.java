/*
 * Handles the Start button. Once MainActivity reports it is ready, it sets App.currentIndex to 1,
 * opens Second_Act, calls the activity's cleanUp and finishes the activity; otherwise the click
 * does nothing.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.content.Intent;
import android.view.View;

class StartButtonListener implements View.OnClickListener {
    final MainActivity activity;

    StartButtonListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isReady()) {
            App.currentIndex = 1;
            activity.startActivity(new Intent(activity, Second_Act.class));
            activity.cleanUp();
            activity.finish();
        }
    }
}
