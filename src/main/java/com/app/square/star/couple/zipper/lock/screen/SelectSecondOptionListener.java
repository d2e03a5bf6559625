/*
 * Starts a selection in Back_imge_acts when canStartSelection allows it and records genderChoice
 * as 2. When the check fails, nothing changes.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.view.View;

class SelectSecondOptionListener implements View.OnClickListener {
	final Back_imge_acts activity;
	SelectSecondOptionListener(Back_imge_acts activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.canStartSelection() == true) {
			activity.startSelection();
			// genderChoice is set after startSelection returns, so startSelection itself still
			// sees the previous value.
			activity.genderChoice = 2;

		}
	}
}
