/*
 * Dismisses the dialog first, then calls hasPhoneStatePermission on the Passower_setting screen
 * this listener was built with.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.app.Dialog;
import android.view.View;

class PasscodeLetDoThisListener implements View.OnClickListener {
	private final Dialog dialog;
	final Passower_setting passAct;

	PasscodeLetDoThisListener(Passower_setting passAct, Dialog dialog2) {
		this.passAct = passAct;
		dialog = dialog2;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		passAct.hasPhoneStatePermission();
	}
}
