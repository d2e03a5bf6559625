/*
 * com.facebook.ads native ad listener for Second_Act that acts only on a successful load; it
 * ignores clicks, media downloads, errors and impressions. On load it fills the activity's ad view
 * through populateNativeAd.
 */
package com.app.square.star.couple.zipper.lock.screen;

import com.facebook.ads.Ad;

class SecondFbAdListener implements com.facebook.ads.NativeAdListener {
	final Second_Act secondAct;

	SecondFbAdListener(Second_Act secondAct) {
		this.secondAct=secondAct;
	}

	@Override
	public void onAdClicked(Ad arg0) {

	}

	@Override
	public void onMediaDownloaded(Ad ad) {

	}

	@Override
	public void onError(Ad ad, com.facebook.ads.AdError adError) {

	}

	@Override
	public void onLoggingImpression(Ad arg0) {

	}

	@Override
	public void onAdLoaded(Ad ad) {
		if (secondAct.nativeAd != null) {
			// The identity check skips callbacks for any ad object other than the one currently
			// held in secondAct.nativeAd.
			if (secondAct.nativeAd == ad) {
				secondAct.populateNativeAd(secondAct.nativeAd);
			}
		}
	}

}
