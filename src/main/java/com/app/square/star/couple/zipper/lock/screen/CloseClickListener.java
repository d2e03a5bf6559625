/*
 * Click listener that finishes the BackAds activity on tap without starting any other screen.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final BackAds backAds;

    CloseClickListener(BackAds backAds) {
        this.backAds = backAds;
    }

    @Override
    public void onClick(View v) {
        backAds.finish();
    }
}
