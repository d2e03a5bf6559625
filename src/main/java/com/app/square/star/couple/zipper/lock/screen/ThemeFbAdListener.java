/*
 * com.facebook.ads native ad listener for Theme_chsnger that acts only on a successful load; it
 * ignores clicks, media downloads, errors and impressions. On load it shows the ad through
 * showNativeAd.
 */
package com.app.square.star.couple.zipper.lock.screen;

import com.facebook.ads.Ad;

class ThemeFbAdListener implements com.facebook.ads.NativeAdListener {
	final Theme_chsnger themeAct;

	ThemeFbAdListener(Theme_chsnger themeAct) {
		this.themeAct=themeAct;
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
		if (themeAct.nativeAd != null) {
			// The identity check skips callbacks for any ad object other than the one currently
			// held in themeAct.nativeAd.
			if (themeAct.nativeAd == ad) {
				themeAct.showNativeAd(themeAct.nativeAd);
			}
		}
	}
}
