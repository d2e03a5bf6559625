/*
 * Hides and restores the Service_locks overlay around phone calls. A ringing call hides it; a
 * return to idle shows it again, but only when the "Chalu_che" preference in "Common_names" equals
 * "Chalu_che", ignoring case.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;

class PhoneStateReceiver extends BroadcastReceiver {
	final Service_locks service;

	PhoneStateReceiver(Service_locks service_locks) {
		service = service_locks;
	}

	@SuppressLint("NewApi")
	@Override
	public void onReceive(Context context, Intent intent) {
		String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
		// OFFHOOK matches neither branch, so an answered call leaves the overlay in its hidden
		// state until the call returns to idle.
		if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
			this.service.hideOverlay();
		} else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {

				SharedPreferences cName_preferences = context.getSharedPreferences("Common_names", Context.MODE_PRIVATE);

				String lockState = null;

				// The lock defaults to off on API 23+ and to on below it.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					lockState = cName_preferences.getString("Chalu_che", "Off_che");
				} else {
					lockState = cName_preferences.getString("Chalu_che", "Chalu_che");
				}

			// Any other stored value, including the API 23+ default "Off_che", leaves the overlay
			// hidden after the call.
			if (lockState.equalsIgnoreCase("Chalu_che")) {
				this.service.showOverlay();
			}
		}
	}
}
