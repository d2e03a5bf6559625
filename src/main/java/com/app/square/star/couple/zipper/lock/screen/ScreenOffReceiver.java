/*
 * On screen-off broadcasts, shows the lock screen through Main_Apps.showLockScreen when the
 * "Chalu_che" preference in "Common_names" equals "Chalu_che", ignoring case. It also makes
 * LockScreenView's second part layout visible. The default for a missing value is "Off_che" on API
 * 23 and above and "Chalu_che" below it.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

class ScreenOffReceiver extends BroadcastReceiver {
	final Service_locks service;

	ScreenOffReceiver(Service_locks service_locks) {
		service = service_locks;

	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Any other action delivered to this receiver is ignored.
		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {

			SharedPreferences cName_preferences = context.getSharedPreferences("Common_names", Context.MODE_PRIVATE);

			String lockState = null;

			// The lock defaults to off on API 23+ and to on below it.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				lockState = cName_preferences.getString("Chalu_che", "Off_che");
			} else {
				lockState = cName_preferences.getString("Chalu_che", "Chalu_che");
			}

			if (lockState.equalsIgnoreCase("Chalu_che")) {
				Main_Apps.showLockScreen();

				// secondPartLayout is a static field that may still be null at this point; the
				// check skips the visibility change in that case.
				if (LockScreenView.secondPartLayout != null) {
					LockScreenView.secondPartLayout.setVisibility(View.VISIBLE);
				}
			}
		}
	}
}
