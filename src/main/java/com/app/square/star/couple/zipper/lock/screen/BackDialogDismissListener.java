/*
 * Click listener that only dismisses the dialog it was built with; the Back_imge_acts reference is
 * not touched on click.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.app.Dialog;
import android.view.View;

class BackDialogDismissListener implements View.OnClickListener {
	private final Dialog dialog;
	final Back_imge_acts activity;

	BackDialogDismissListener(Back_imge_acts activity, Dialog dialog2) {
		this.activity = activity;
		dialog = dialog2;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
