package com.app.square.star.couple.zipper.lock.screen;

class NoOpCallback implements DismissCallback {
	final Back_imge_acts back3;

	NoOpCallback(Back_imge_acts back3) {
		this.back3 = back3;
	}

	@Override
	public void onMatrixChanged() {

	}
}
