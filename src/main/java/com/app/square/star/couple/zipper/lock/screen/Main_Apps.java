/*
 * Binds Service_locks with BIND_AUTO_CREATE when the process starts, so the service is created
 * even without a start command. Static showLockScreen and hideLockScreen reach that service's
 * overlay show and hide methods through lockService.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

public class Main_Apps extends Application {
	Context applicationContext;
	static LocalBinder lockService;

	@Override
	public void onCreate() {
		super.onCreate();
		bindLockService();
		applicationContext = this;
		com.facebook.samples.ads.debugsettings.DebugSettings.initialize(this);
		super.onCreate();
	}

	private void bindLockService() {
		bindService(new Intent(this, Service_locks.class), new LockServiceConnection(this), Context.BIND_AUTO_CREATE);
	}

	public static void showLockScreen() {
		lockService.getService().showOverlay();
	}

	public static void hideLockScreen() {
		lockService.getService().hideOverlay();
	}

}
