package com.app.square.star.couple.zipper.lock.screen;

import com.facebook.ads.Ad;

class WallpaperAdListener implements com.facebook.ads.NativeAdListener {
    final Back_list list;

    WallpaperAdListener(Back_list back_list) {
        this.list = back_list;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, com.facebook.ads.AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the ad held in list.nativeAd is refreshed; this callback is ignored for any other ad.
        if (this.list.nativeAd != null && this.list.nativeAd == ad) {
            this.list.refreshAd(this.list.nativeAd);
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
