/*
 * Click listener that calls finish on the Back_imge_acts it was given, closing that screen on tap.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.view.View;

class CloseActivityListener implements View.OnClickListener {
	final Back_imge_acts activity;
	CloseActivityListener(Back_imge_acts activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
