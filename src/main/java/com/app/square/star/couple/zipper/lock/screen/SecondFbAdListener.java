package com.app.square.star.couple.zipper.lock.screen;

import com.facebook.ads.a_2;

class SecondFbAdListener implements com.facebook.ads.at {
	final Second_Act secondAct;

	SecondFbAdListener(Second_Act secondAct) {
		this.secondAct=secondAct;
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
		if (secondAct.nativeAd != null) {
			if (secondAct.nativeAd == ad) {
				secondAct.populateNativeAd(secondAct.nativeAd);
			}
		}
	}

}
