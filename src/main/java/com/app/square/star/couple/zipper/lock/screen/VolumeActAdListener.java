/*
 * AdMob listener that calls Volume_Act.loadInterstitial each time the displayed interstitial is
 * closed.
 */
package com.app.square.star.couple.zipper.lock.screen;

import com.google.android.gms.ads.AdListener;

class VolumeActAdListener extends AdListener {
	final Volume_Act volumeAct;

	VolumeActAdListener(Volume_Act volumeAct) {
		this.volumeAct = volumeAct;
	}

	@Override
	public void onAdClosed() {
		this.volumeAct.loadInterstitial();
	}
}
