/*
 * com.facebook.ads interstitial listener for Third_Act that acts only on dismissal. When the ad
 * closes, it requests the next ad on fbInterstitial, cancels pending posts of Third_Act's Runnable
 * r on its handler and sets isTimeUp. Every other callback is ignored.
 */
package com.app.square.star.couple.zipper.lock.screen;

import com.facebook.ads.Ad;

class ThirdActFbListener implements com.facebook.ads.InterstitialAdListener {
	final Third_Act thirdAct;

	ThirdActFbListener(Third_Act thirdAct) {
		this.thirdAct = thirdAct;
	}

	@Override
	public void onError(Ad ad, com.facebook.ads.AdError error) {

	}

	@Override
	public void onAdLoaded(Ad ad) {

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
		this.thirdAct.fbInterstitial.loadAd();
		// removeCallbacks drops every pending post of r on this handler, so r will not run later
		// from those posts.
		this.thirdAct.handler.removeCallbacks(this.thirdAct.r);
		this.thirdAct.isTimeUp = true;
	}
}
