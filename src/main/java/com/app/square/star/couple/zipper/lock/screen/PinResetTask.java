/*
 * Does its waiting off the main thread, then, on the main thread, empties LockScreenView's entry,
 * sets all four dots back to empty rings and clears inputLocked. PinClickListener sets inputLocked
 * when it starts this task after a wrong PIN.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.os.AsyncTask;

// Clears the entered PIN after a short pause following a wrong attempt.
class PinResetTask extends AsyncTask<String, Void, String> {
	final LockScreenView pinView;

	PinResetTask(LockScreenView lockScreen) {
		pinView = lockScreen;
	}

	@Override
	protected void onPreExecute() {
	}

	@Override
	protected void onProgressUpdate(Void... unused) {
	}

	@Override
	protected String doInBackground(String... sUrl) {
		// Two sleeps of 100 ms give a pause of about 200 ms before the pad is reset.
		int increment = 2;

		for (int i = 0; i < increment; i++) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		return "Executed";
	}

	/**
	 * This runs on the main thread, so the views can be changed here. inputLocked is cleared last,
	 * and only then does the pad accept taps again.
	 */
	protected void onPostExecute(String result) {
		pinView.enteredPassword = "";
		pinView.passwordDot1.setBackgroundResource(R.drawable.passring);
		pinView.passwordDot2.setBackgroundResource(R.drawable.passring);
		pinView.passwordDot3.setBackgroundResource(R.drawable.passring);
		pinView.passwordDot4.setBackgroundResource(R.drawable.passring);
		pinView.inputLocked = false;
	}

}
