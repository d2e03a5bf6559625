/*
 * AdMob listener that calls Passower_setting.loadInterstitialAd each time the displayed
 * interstitial is closed.
 */
package com.app.square.star.couple.zipper.lock.screen;

import com.google.android.gms.ads.AdListener;

class PasswordAdListener extends AdListener {
	final Passower_setting passAct;

	PasswordAdListener(Passower_setting passAct) {
		this.passAct = passAct;
	}

	@Override
	public void onAdClosed() {
		this.passAct.loadInterstitialAd();
	}
}
