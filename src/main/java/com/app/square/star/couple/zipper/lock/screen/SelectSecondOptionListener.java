package com.app.square.star.couple.zipper.lock.screen;

import android.view.View;

class SelectSecondOptionListener implements View.OnClickListener {
	final Back_imge_acts back3;
	SelectSecondOptionListener(Back_imge_acts back3) {
		this.back3 = back3;
	}

	@Override
	public void onClick(View v) {
		if (back3.canStartSelection() == true) {
			back3.startSelection();
			back3.genderChoice = 2;

		}
	}
}
