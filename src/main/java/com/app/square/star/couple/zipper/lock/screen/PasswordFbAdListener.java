/*
 * com.facebook.ads native ad listener for Passower_setting that acts only on a successful load; it
 * ignores clicks, media downloads, errors and impressions. On load it fills the activity's ad
 * layout through populateNativeAd.
 */
package com.app.square.star.couple.zipper.lock.screen;

import com.facebook.ads.Ad;

class PasswordFbAdListener implements com.facebook.ads.NativeAdListener {
	final Passower_setting passAct;

	PasswordFbAdListener(Passower_setting passAct) {
		this.passAct = passAct;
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
		if (passAct.nativeAd != null) {
			// The identity check skips callbacks for any ad object other than the one currently
			// held in passAct.nativeAd.
			if (passAct.nativeAd == ad) {
				passAct.populateNativeAd(passAct.nativeAd);
			}
		}
	}
}
