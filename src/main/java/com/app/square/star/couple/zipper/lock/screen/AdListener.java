/*
 * Receives interstitial ad callbacks for MainActivity and acts only when the ad is closed. It
 * starts loading the next ad, removes the activity's pending adRunnable from its handler, and sets
 * the activity's adFinished flag.
 */
package com.app.square.star.couple.zipper.lock.screen;

import com.facebook.ads.Ad;

class AdListener implements com.facebook.ads.InterstitialAdListener {
    final MainActivity activity;

    AdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, com.facebook.ads.AdError error) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        this.activity.interstitialAd.loadAd();
        this.activity.handler.removeCallbacks(this.activity.adRunnable);
        this.activity.adFinished = true;
    }
}
