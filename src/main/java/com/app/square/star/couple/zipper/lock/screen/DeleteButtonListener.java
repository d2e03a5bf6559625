/*
 * Handles the delete button on a LockScreenView's PIN pad by flipping its secondPartPending flag,
 * then either clearing the entered digits or showing the shared second-part layout.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.view.View;

class DeleteButtonListener implements View.OnClickListener {
	
	final LockScreenView lockScreen;
	
	DeleteButtonListener(LockScreenView lockScreen) {
		this.lockScreen = lockScreen;
	}
	
	@Override
	public void onClick(View v) {
		if(lockScreen.inputLocked) {
			lockScreen.secondPartPending = true;
		} else if(lockScreen.secondPartPending) {
			lockScreen.secondPartPending = false;
			LockScreenView.secondPartLayout.setVisibility(View.VISIBLE);
		} else {
			// When input is not locked, presses alternate: this press clears any digits and resets
			// the four dots to the empty ring, and the next press shows secondPartLayout.
			lockScreen.secondPartPending = true;
			if(lockScreen.enteredPassword.length() > 0) {
				lockScreen.passwordDot1.setBackgroundResource(R.drawable.passring);
				lockScreen.passwordDot2.setBackgroundResource(R.drawable.passring);
				lockScreen.passwordDot3.setBackgroundResource(R.drawable.passring);
				lockScreen.passwordDot4.setBackgroundResource(R.drawable.passring);
				lockScreen.enteredPassword = "";
			}
		}
	}

}
