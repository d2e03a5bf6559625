package com.app.square.star.couple.zipper.lock.screen;

import android.app.Dialog;
import android.view.View;

class BackDialogDismissListener implements View.OnClickListener {
	private final Dialog dialog;
	final Back_imge_acts back3;

	BackDialogDismissListener(Back_imge_acts back3, Dialog dialoggs) {
		this.back3 = back3;
		dialog = dialoggs;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
