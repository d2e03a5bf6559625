package com.app.square.star.couple.zipper.lock.screen;

import com.facebook.ads.a_2;

class PasswordFbAdListener implements com.facebook.ads.at {
	final Passower_setting passAct;

	PasswordFbAdListener(Passower_setting passAct) {
		this.passAct = passAct;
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
		if (passAct.nativeAd != null) {
			if (passAct.nativeAd == ad) {
				passAct.populateNativeAd(passAct.nativeAd);
			}
		}
	}
}
