/*
 * AdMob listener that calls Theme_chsnger.loadInterstitial each time the displayed interstitial is
 * closed.
 */
package com.app.square.star.couple.zipper.lock.screen;

import com.google.android.gms.ads.AdListener;

class ThemeAdListener extends AdListener {
	final Theme_chsnger themeAct;

	ThemeAdListener(Theme_chsnger themeAct) {
		this.themeAct = themeAct;
	}

	@Override
	public void onAdClosed() {
		this.themeAct.loadInterstitial();
	}
}
