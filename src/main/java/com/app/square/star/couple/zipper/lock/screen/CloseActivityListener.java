package com.app.square.star.couple.zipper.lock.screen;

import android.view.View;

class CloseActivityListener implements View.OnClickListener {
	final Back_imge_acts back3;
	CloseActivityListener(Back_imge_acts back3) {
		this.back3 = back3;
	}

	@Override
	public void onClick(View v) {
		back3.finish();
	}
}
