/*
 * Loads a Facebook interstitial on creation and wires Start, More Apps and Rate App to listener
 * objects that hold this activity. adRunnable is posted to run 8 seconds later, and cleanUp
 * cancels it. isReady decides whether Start may go on or the ad must be shown first. Back asks
 * before exiting.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;

/**
 * Start screen. Start opens Second_Act, once the Facebook interstitial, if one is loaded, has been
 * shown and closed; More Apps and Rate App ask before they open the store.
 */
public class MainActivity extends Activity {
	com.facebook.ads.InterstitialAd interstitialAd;
	Handler handler = new Handler();
	Runnable adRunnable = new EmptyRunnable2(this);
	/**
	 * adFinished is set outside this class; while it stays false, every isReady call with a loaded
	 * ad shows that ad again.
	 */
	boolean adFinished = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		interstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.FB_interstitialAd));
		interstitialAd.setAdListener(new AdListener(this));
		interstitialAd.loadAd();
		// The delay is 8 × 1000 ms, because postDelayed counts in milliseconds.
		handler.postDelayed(adRunnable, 8 * 1000);

		findViewById(R.id.btn_start).setOnClickListener(new StartButtonListener(this));
		findViewById(R.id.btn_more_apps).setOnClickListener(new MoreAppsClickListener(this));
		findViewById(R.id.btn_rate_app).setOnClickListener(new RateAppsClickListener(this));
	}

	/**
	 * Shows a loaded interstitial the first time and answers false; true once it was closed or
	 * when none is loaded.
	 */
	boolean isReady() {
		if (!adFinished && interstitialAd.isAdLoaded()) {
			interstitialAd.show();
			return false;
		}
		return true;
	}

	void cleanUp() {
		// Removes the pending adRunnable so it will not run after this call.
		handler.removeCallbacks(adRunnable);
	}

	@Override
	public void onBackPressed() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Do you want to exit ?");
		builder.setPositiveButton("Yes", new ExitListener(this));
		builder.setNegativeButton("No", new CancelDialogListener2(this));
		builder.create().show();
	}
}
