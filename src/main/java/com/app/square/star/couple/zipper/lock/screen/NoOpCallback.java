/*
 * DismissCallback whose onMatrixChanged does nothing, so matrix changes cause no reaction in
 * Back_imge_acts.
 */
package com.app.square.star.couple.zipper.lock.screen;

class NoOpCallback implements DismissCallback {
	final Back_imge_acts activity;

	NoOpCallback(Back_imge_acts activity) {
		this.activity = activity;
	}

	@Override
	public void onMatrixChanged() {

	}
}
