package com.app.square.star.couple.zipper.lock.screen;

import com.facebook.ads.a_2;

class AdListener implements com.facebook.ads.aa {
    final MainActivity activity;

    AdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.facebook.ads.aa
    public void a(a_2 ad) {
    }

    @Override // com.facebook.ads.aa
    public void a(a_2 ad, com.facebook.ads.i error) {
    }

    @Override // com.facebook.ads.aa
    public void b(a_2 ad) {
    }

    @Override // com.facebook.ads.aa
    public void c(a_2 ad) {
    }

    @Override // com.facebook.ads.aa
    public void d(a_2 ad) {
    }

    /**
     * This is the only callback that acts. It removes the pending adRunnable from the handler and
     * sets adFinished.
     */
    @Override // com.facebook.ads.aa
    public void e(a_2 ad) {
        this.activity.interstitialAd.a();
        this.activity.handler.removeCallbacks(this.activity.adRunnable);
        this.activity.adFinished = true;
    }
}
