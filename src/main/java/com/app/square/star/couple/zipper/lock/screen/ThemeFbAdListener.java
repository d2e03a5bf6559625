package com.app.square.star.couple.zipper.lock.screen;

import com.facebook.ads.a_2;

class ThemeFbAdListener implements com.facebook.ads.at {
	final Theme_chsnger themeAct;

	ThemeFbAdListener(Theme_chsnger themeAct) {
		this.themeAct=themeAct;
	}

	@Override
	public void b(a_2 arg0) {

	}

	@Override
	public void d(a_2 ad) {

	}

	@Override
	public void a(a_2 ad, com.facebook.ads.i adError) {

	}

	@Override
	public void c(a_2 arg0) {

	}

	@Override
	public void a(a_2 ad) {
		if (themeAct.nativeAd != null) {
			if (themeAct.nativeAd == ad) {
				themeAct.showNativeAd(themeAct.nativeAd);
			}
		}
	}
}
