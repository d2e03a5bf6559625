package com.app.square.star.couple.zipper.lock.screen;

import android.view.View;

class StartTaskListener implements View.OnClickListener {
    final Back_imge_acts back3;

    StartTaskListener(Back_imge_acts back3) {
        this.back3 = back3;
    }

    @Override
    public void onClick(View v) {
        new BackgroundSaveTask(back3).execute();
    }
}
