/*
 * Click listener that starts a new BackgroundSaveTask for Back_imge_acts on each tap. Repeated
 * taps start separate tasks.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.view.View;

class StartTaskListener implements View.OnClickListener {
    final Back_imge_acts activity;

    StartTaskListener(Back_imge_acts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new BackgroundSaveTask(activity).execute();
    }
}
