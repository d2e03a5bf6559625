/*
 * Runnable tied to MainActivity whose run() does nothing when posted.
 */
package com.app.square.star.couple.zipper.lock.screen;

class EmptyRunnable2 implements Runnable {
    final MainActivity activity;

    EmptyRunnable2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
    }
}
