package com.app.square.star.couple.zipper.lock.screen;

import com.facebook.ads.a_2;

class WallpaperAdListener implements com.facebook.ads.at {
    final Back_list list;

    WallpaperAdListener(Back_list back_list) {
        this.list = back_list;
    }

    @Override
    public void b(a_2 ad) {
    }

    @Override
    public void a(a_2 ad, com.facebook.ads.i adError) {
    }

    @Override
    public void a(a_2 ad) {
        // Only the ad held in list.adView is refreshed; this callback is ignored for any other ad.
        if (this.list.adView != null && this.list.adView == ad) {
            this.list.refreshAd(this.list.adView);
        }
    }

    @Override
    public void c(a_2 ad) {
    }

    @Override
    public void d(a_2 ad) {
    }
}
