package com.app.square.star.couple.zipper.lock.screen;

import com.facebook.ads.a_2;

class ThirdActFbListener implements com.facebook.ads.aa {
	final Third_Act thirdAct;

	ThirdActFbListener(Third_Act thirdAct) {
		this.thirdAct = thirdAct;
	}

	@Override
	public void a(a_2 ad, com.facebook.ads.i error) {

	}

	@Override
	public void a(a_2 ad) {

	}

	@Override
	public void b(a_2 ad) {

	}

	@Override
	public void c(a_2 ad) {

	}

	@Override
	public void d(a_2 ad) {

	}

	@Override
	public void e(a_2 ad) {
		this.thirdAct.fbInterstitial.a();
		this.thirdAct.handler.removeCallbacks(this.thirdAct.r);
		this.thirdAct.isTimeUp = true;
	}
}
