/*
 * Handles taps on the digit buttons of LockScreenView's four-digit PIN pad. Each tap fills one
 * more indicator dot and appends the button text to enteredPassword. On the fourth digit the
 * listener either runs the two-step passcode change or checks the entry against savedPassword.
 * Change mode is signalled by the "Password_changers" flag in "Common_names". App.changingPasscode
 * and App.pendingPasscode carry the first entry across to the confirmation pass. A wrong PIN sets
 * inputLocked and leaves cleanup to PinResetTask.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

class PinClickListener implements View.OnClickListener {
	final LockScreenView pinView;

	PinClickListener(LockScreenView lockScreen) {
		pinView = lockScreen;
	}

	@Override
	public void onClick(View v) {
		// While a wrong-PIN reset is pending, taps are ignored so no digits are added to the entry
		// PinResetTask is about to clear.
		if (pinView.inputLocked) {
			return;
		}
		Button item = (Button) v;
		// Dots show the count after this tap: a length of 0 before the tap fills one dot, and a
		// length of 3 fills all four.
		if (pinView.enteredPassword.length() == 0) {
			pinView.passwordDot1.setBackgroundResource(R.drawable.passbacks);
			pinView.passwordDot2.setBackgroundResource(R.drawable.passring);
			pinView.passwordDot3.setBackgroundResource(R.drawable.passring);
			pinView.passwordDot4.setBackgroundResource(R.drawable.passring);
		} else if (pinView.enteredPassword.length() == 1) {
			pinView.passwordDot1.setBackgroundResource(R.drawable.passbacks);
			pinView.passwordDot2.setBackgroundResource(R.drawable.passbacks);
			pinView.passwordDot3.setBackgroundResource(R.drawable.passring);
			pinView.passwordDot4.setBackgroundResource(R.drawable.passring);
		} else if (pinView.enteredPassword.length() == 2) {
			pinView.passwordDot1.setBackgroundResource(R.drawable.passbacks);
			pinView.passwordDot2.setBackgroundResource(R.drawable.passbacks);
			pinView.passwordDot3.setBackgroundResource(R.drawable.passbacks);
			pinView.passwordDot4.setBackgroundResource(R.drawable.passring);
		} else if (pinView.enteredPassword.length() == 3) {
			pinView.passwordDot1.setBackgroundResource(R.drawable.passbacks);
			pinView.passwordDot2.setBackgroundResource(R.drawable.passbacks);
			pinView.passwordDot3.setBackgroundResource(R.drawable.passbacks);
			pinView.passwordDot4.setBackgroundResource(R.drawable.passbacks);
		}
		// Only an entry shorter than four takes a digit; a full entry is restarted by the else
		// branch at the end.
		if (pinView.enteredPassword.length() < 4) {
			pinView.enteredPassword += item.getText();
			Log.v("PinView", "User entered digits=" + pinView.enteredPassword.length());
			// The check runs once, on the tap that adds the fourth digit; entering 1, 2, 3, 4
			// reaches it on the tap of 4.
			if (pinView.enteredPassword.length() == 4) {
				SharedPreferences common_preferences = pinView.context.getSharedPreferences("Common_names", Context.MODE_PRIVATE);
				// In change mode, the first four digits go to App.pendingPasscode and the next
				// four must match them.
				if (common_preferences.getBoolean("Password_changers", false) == true) {
					if (App.changingPasscode == true) {
						// A matching confirmation stores the new code under "My_name", clears
						// "Password_changers", sets "PassWord_On" and hides the lock screen.
						// commit writes synchronously.
						if (pinView.enteredPassword.equals(App.pendingPasscode)) {
							App.changingPasscode = false;
							SharedPreferences.Editor ePassword = common_preferences.edit();
							ePassword.putString("My_name", pinView.enteredPassword);
							ePassword.putBoolean("Password_changers", false);
							ePassword.putBoolean("PassWord_On", true);
							ePassword.commit();
							Toast.makeText(pinView.context, "Change Successfully", Toast.LENGTH_SHORT).show();
							pinView.passwordDot1.setBackgroundResource(R.drawable.passring);
							pinView.passwordDot2.setBackgroundResource(R.drawable.passring);
							pinView.passwordDot3.setBackgroundResource(R.drawable.passring);
							pinView.passwordDot4.setBackgroundResource(R.drawable.passring);
							pinView.passwordText.setText("Enter Passode");
							pinView.enteredPassword = "";
							Main_Apps.hideLockScreen();
						} else {
							pinView.passwordText.setText("Choose Passode");
							App.changingPasscode = false;
							Toast.makeText(pinView.context,"Please Try Again", Toast.LENGTH_SHORT).show();
							pinView.passwordDot1.setBackgroundResource(R.drawable.passring);
							pinView.passwordDot2.setBackgroundResource(R.drawable.passring);
							pinView.passwordDot3.setBackgroundResource(R.drawable.passring);
							pinView.passwordDot4.setBackgroundResource(R.drawable.passring);
							pinView.enteredPassword = "";
						}
					} else {
						// First pass: the entry is kept in App.pendingPasscode and the pad is
						// cleared for the confirmation.
						pinView.passwordText.setText("Conform Passode");
						App.pendingPasscode = pinView.enteredPassword;
						App.changingPasscode = true;
						pinView.passwordDot1.setBackgroundResource(R.drawable.passring);
						pinView.passwordDot2.setBackgroundResource(R.drawable.passring);
						pinView.passwordDot3.setBackgroundResource(R.drawable.passring);
						pinView.passwordDot4.setBackgroundResource(R.drawable.passring);
						pinView.enteredPassword = "";
					}
				} else {
					// A normal unlock compares against pinView.savedPassword as held by the view;
					// preferences are not re-read here.
					if (pinView.enteredPassword.equals(pinView.savedPassword)) {
						Log.v("PinView", "Correct PIN");
						pinView.passwordDot1.setBackgroundResource(R.drawable.passring);
						pinView.passwordDot2.setBackgroundResource(R.drawable.passring);
						pinView.passwordDot3.setBackgroundResource(R.drawable.passring);
						pinView.passwordDot4.setBackgroundResource(R.drawable.passring);
						if (App.soundEnabled) {
							pinView.soundPlayer.start();
						}
						LockScreenView.secondPartLayout.setVisibility(View.VISIBLE);
						Main_Apps.hideLockScreen();
						pinView.setNavVisibility(false);
					} else {
						// A wrong PIN shakes the layout, optionally vibrates, and keeps
						// inputLocked true until PinResetTask's onPostExecute clears it.
						pinView.animLayout.startAnimation(LockScreenView.shakeAnimation);
						if (App.vibrateEnabled) {
							Vibrator vb = (Vibrator) pinView.context.getSystemService(Context.VIBRATOR_SERVICE);
							// The duration is in milliseconds, so this is a half-second buzz.
							vb.vibrate(500);
						}
						pinView.inputLocked = true;
						Log.v("PinView", "Wrong PIN");
						pinView.passwordDot1.setBackgroundResource(R.drawable.passring);
						pinView.passwordDot2.setBackgroundResource(R.drawable.passring);
						pinView.passwordDot3.setBackgroundResource(R.drawable.passring);
						pinView.passwordDot4.setBackgroundResource(R.drawable.passring);
						PinResetTask pinReset = new PinResetTask(pinView);
						pinReset.execute("");
					}
				}
			}
		} else {
			// This branch runs only when enteredPassword already holds four or more characters.
			// The entry restarts, and this tap's digit becomes its first character.
			pinView.enteredPassword = "";
			pinView.passwordDot1.setBackgroundResource(R.drawable.passring);
			pinView.passwordDot2.setBackgroundResource(R.drawable.passring);
			pinView.passwordDot3.setBackgroundResource(R.drawable.passring);
			pinView.passwordDot4.setBackgroundResource(R.drawable.passring);
			pinView.enteredPassword += item.getText();
			Log.v("PinView", "User entered digits=" + pinView.enteredPassword.length());
		}
	}
}
