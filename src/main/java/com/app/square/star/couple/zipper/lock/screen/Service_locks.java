/*
 * Service that owns a full-screen translucent overlay window holding a LockScreenView and adds or
 * removes it through WindowManager. On creation it registers a phone-state receiver and a screen
 * on/off receiver, both built with this service. On destruction it hides the overlay and
 * unregisters both receivers. The overlayShown flag makes repeated show or hide calls do nothing,
 * and clients that bind get a LocalBinder built around this service.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;

public class Service_locks extends Service {
	private BroadcastReceiver phoneStateReceiver;
	Binder binder = new LocalBinder(this);
	private WindowManager windowManager;
	private LockScreenView overlayView;
	/**
	 * True only between a completed addView and the matching removeView. Adding a view that is
	 * already attached makes WindowManager throw IllegalStateException.
	 */
	private boolean overlayShown;
	// Full screen overlay that holds the lock screen view
	private WindowManager.LayoutParams overlayParams = new WindowManager.LayoutParams(
			WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
			WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
			WindowManager.LayoutParams.FLAG_FULLSCREEN, PixelFormat.TRANSLUCENT);

	/**
	 * Created at field initialisation with this service, but registered only in onCreate.
	 */
	BroadcastReceiver screenReceiver = new ScreenOffReceiver(this);
	
	@Override
	public IBinder onBind(Intent arg0) {
		return binder;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startID) {
		// START_STICKY asks the system to recreate the service after it is killed, possibly with a
		// null intent; the intent is not read here.
		return START_STICKY;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		overlayView = new LockScreenView(this);
		// Register receiver that handles phone state changes
		phoneStateReceiver = new PhoneStateReceiver(this);
		IntentFilter phoneStatefilter = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
		registerReceiver(phoneStateReceiver, phoneStatefilter);
		// Register receiver that handles screen on and screen off logic
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		registerReceiver(screenReceiver, filter);

	}

	@Override
	public void onDestroy() {
		hideOverlay();
		unregisterReceiver(phoneStateReceiver);
		unregisterReceiver(screenReceiver);
		super.onDestroy();
	}

	public void showOverlay() {
		// windowManager and overlayView stay null until onCreate, so calls made before it do
		// nothing.
		if (windowManager != null && overlayView != null  && !overlayShown) {
			windowManager.addView(overlayView, overlayParams);
			overlayShown = true;
		}
	}

	@SuppressLint("NewApi")
	public void hideOverlay() {
		if (windowManager != null && overlayView != null && overlayShown) {
			// System UI flags are set on the view just before it is removed from the window.
			overlayView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			windowManager.removeView(overlayView);
			overlayShown = false;
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onTaskRemoved(Intent rootIntent) {
		super.onTaskRemoved(rootIntent);
	}

}
