/*
 * Dismisses the dialog first, then calls hasPhoneStatePermission on the Second_Act screen this
 * listener was built with.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.app.Dialog;
import android.view.View;

class SecondActLetDoThisListener implements View.OnClickListener {
	private final Dialog dialog;
	final Second_Act secondAct;
	SecondActLetDoThisListener(Second_Act secondAct, Dialog dialog2) {
		this.secondAct=secondAct;
		dialog = dialog2;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		secondAct.hasPhoneStatePermission();
	}
}
