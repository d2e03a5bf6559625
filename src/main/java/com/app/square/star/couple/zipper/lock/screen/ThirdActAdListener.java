/*
 * AdMob listener that calls Third_Act.loadInterstitial each time the displayed interstitial is
 * closed.
 */
package com.app.square.star.couple.zipper.lock.screen;

import com.google.android.gms.ads.AdListener;

class ThirdActAdListener extends AdListener {
	final Third_Act thirdAct;

	ThirdActAdListener(Third_Act thirdAct) {
		this.thirdAct = thirdAct;
	}

	@Override
	public void onAdClosed() {
		this.thirdAct.loadInterstitial();
	}
}
