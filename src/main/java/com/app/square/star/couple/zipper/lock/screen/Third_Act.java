/*
 * Settings hub for the lock screen, where each row opens a sub-screen and then tries to show an
 * interstitial ad. Most rows use the Google interstitial. The clock-colour and date-colour rows
 * first set App.currentIndex to 2 or 3 and use the Facebook interstitial. The banner is loaded or
 * collapsed in onCreate depending on the network, and it is paused, resumed and destroyed along
 * with the activity. Each onResume creates a new Facebook interstitial and, while isTimeUp is
 * false, posts r to run 8 seconds later; onPause cancels that post.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Third_Act extends Activity implements View.OnClickListener {
	private ImageButton back;
	Typeface font;
	private TextView title, main, bg, color, datecolor, change, photo, sound,
			lock;
	private RelativeLayout mainr, passcode, backroundch, change_photo, chignecol,
			chghechdate, voice, disableLockr;
	private AdView mAdView;
	com.facebook.ads.InterstitialAd fbInterstitial;
	private InterstitialAd interstitial;
	/**
	 * Checked in onResume: while it is false, every resume schedules r again.
	 */
	boolean isTimeUp = false;
	Handler handler = new Handler();
	/**
	 * Posted with an 8000 ms delay on each onResume and removed in onPause, so it only runs if the
	 * screen stays in the foreground that long.
	 */
	Runnable r = new EmptyRunnable(this);

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(android.R.anim.fade_in,
				R.anim.img_holdings);
		setContentView(R.layout.settings_second);
		// Must be created before loadInterstitial, which calls isLoaded on it without a null
		// check.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.ad_unit_id));
		interstitial.setAdListener(new ThirdActAdListener(this));
		loadInterstitial();
		try {
			// Offline, the banner's height is set to 0 and no request is made. Online, the banner
			// loads a request built with a registered test device. Exceptions are ignored either
			// way, so initViews still runs.
			if (!App.isNetworkAvailable(getApplicationContext())) {
				mAdView = (AdView) findViewById(R.id.mainLayout1);
				ViewGroup.LayoutParams params = mAdView.getLayoutParams();
				params.height = 0;
			} else {

				mAdView = (AdView) findViewById(R.id.mainLayout1);

				AdRequest adRequest = new AdRequest.Builder().
				addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").
						build();
				mAdView.loadAd(adRequest);
			}
		} catch (Exception e) {
		}
		initViews();

	}

	/**
	 * Looks up the views, gives nine labels the asset font at size 25, and registers this activity
	 * as the click listener for eight rows plus the back button.
	 */
	private void initViews() {
		font = Typeface.createFromAsset(getAssets(), "font17.TTF");
		back = (ImageButton) findViewById(R.id.Btn_for_backs);
		title = (TextView) findViewById(R.id.title_for_names);
		change = (TextView) findViewById(R.id.Change_name_for_locksbacks);
		bg = (TextView) findViewById(R.id.Background_nametexts);
		color = (TextView) findViewById(R.id.Change_color_nametexts);
		datecolor = (TextView) findViewById(R.id.Change_textdatecolors);
		main = (TextView) findViewById(R.id.passcode_setting_texts);
		photo = (TextView) findViewById(R.id.Photo_Names);
		sound = (TextView) findViewById(R.id.Sound_for_textnames);
		disableLockr = (RelativeLayout) findViewById(R.id.lock_disable_relas);
		lock = (TextView) findViewById(R.id.lockdisable_textsnames);
		title.setTypeface(font);
		title.setTextSize(25);
		change.setTypeface(font);
		change.setTextSize(25);
		bg.setTypeface(font);
		bg.setTextSize(25);
		color.setTypeface(font);
		color.setTextSize(25);
		datecolor.setTypeface(font);
		datecolor.setTextSize(25);
		sound.setTypeface(font);
		sound.setTextSize(25);
		lock.setTypeface(font);
		lock.setTextSize(25);
		main.setTypeface(font);
		main.setTextSize(25);
		photo.setTypeface(font);
		photo.setTextSize(25);
		mainr = (RelativeLayout) findViewById(R.id.Changes_thesmas_mainrelatives);
		passcode = (RelativeLayout) findViewById(R.id.Passcode_setting_relatives);
		backroundch = (RelativeLayout) findViewById(R.id.Backgroung_changres);
		change_photo = (RelativeLayout) findViewById(R.id.Photo_relatives);
		chignecol = (RelativeLayout) findViewById(R.id.changes_color_thems);
		chghechdate = (RelativeLayout) findViewById(R.id.Change_datecol_main_relatves);
		voice = (RelativeLayout) findViewById(R.id.Voice_Relativemins);
		passcode.setOnClickListener(this);
		mainr.setOnClickListener(this);
		backroundch.setOnClickListener(this);
		change_photo.setOnClickListener(this);
		chignecol.setOnClickListener(this);
		chghechdate.setOnClickListener(this);
		voice.setOnClickListener(this);
		disableLockr.setOnClickListener(this);
		back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Each branch starts the target screen first and then tries to show an ad. On the Google
		// path, an unloaded ad triggers a new load, so a later tap can show it.
		if (v.getId() == R.id.Changes_thesmas_mainrelatives) {
			startActivity(new Intent(this, Theme_chsnger.class));
			showInterstitial();
		} else if (v.getId() == R.id.Passcode_setting_relatives) {
			startActivity(new Intent(this, Passower_setting.class));
			showInterstitial();
		} else if (v.getId() == R.id.Backgroung_changres) {
			startActivity(new Intent(this, Back_list.class));
			showInterstitial();
		} else if (v.getId() == R.id.Photo_relatives) {
			startActivity(new Intent(this, Back_imge_acts.class));
			showInterstitial();
		} else if (v.getId() == R.id.changes_color_thems) {
			// App.currentIndex is set to 2 here, and to 3 for the date-colour row, before the
			// colour screen starts.
			App.currentIndex = 2;
			startActivity(new Intent(this, Clock_color.class));
			showFbInterstitial();
		} else if (v.getId() == R.id.Change_datecol_main_relatves) {
			App.currentIndex = 3;
			startActivity(new Intent(this, Date_color.class));
			showFbInterstitial();
		} else if (v.getId() == R.id.Voice_Relativemins) {
			startActivity(new Intent(this, Volume_Act.class));
			showInterstitial();
		} else if (v.getId() == R.id.Btn_for_backs) {
			// The back button starts Second_Act without finishing this screen, unlike
			// onBackPressed.
			startActivity(new Intent(this, Second_Act.class));
		} else if (v.getId() == R.id.lock_disable_relas) {

			// ACTION_SET_NEW_PASSWORD opens the system screen where the device lock can be set or
			// changed.
			Intent intent = new Intent();
			intent.setAction(DevicePolicyManager.ACTION_SET_NEW_PASSWORD);

			startActivity(intent);
		}

	}

	@Override
	public void onPause() {
		// The null check covers the case where onCreate never assigned the banner.
		if (mAdView != null) {
			mAdView.pause();
		}
		// onResume posts r again.
		handler.removeCallbacks(r);
		overridePendingTransition(R.anim.img_holdings,
				android.R.anim.fade_out);
		super.onPause();

	}

	/**
	 * Shows the Google interstitial if it is ready; otherwise it starts a load so the next row tap
	 * may show one.
	 */
	private void showInterstitial() {
		if (interstitial != null && interstitial.isLoaded()) {
			interstitial.show();
		} else {
			loadInterstitial();
		}

	}

	/**
	 * Requests a new ad only when none is loaded, so a ready ad is never replaced.
	 */
	final void loadInterstitial() {
		if (!interstitial.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
		}
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onBackPressed() {
		// setFlags replaces any existing flags and addFlags then adds CLEAR_TOP, so an existing
		// Second_Act is brought forward and everything above it is cleared. finish also removes
		// this screen.
		Intent i = new Intent(this, Second_Act.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();

	}

	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() {
		// Destroy the AdView.
		if (mAdView != null) {
			// Releases the banner before the activity's own teardown in super.onDestroy.
			mAdView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		// A new Facebook interstitial is created on every resume, replacing the previous one, so
		// showFbInterstitial always checks the latest instance.
		loadFbInterstitial();
		if (!isTimeUp) {
			// The delay is 8 * 1000 = 8000 ms.
			handler.postDelayed(r, 8 * 1000);
		}
		if (mAdView != null) {
			mAdView.resume();
		}
	}

	private void loadFbInterstitial() {
		fbInterstitial = new com.facebook.ads.InterstitialAd(this, getResources()
				.getString(R.string.FB_interstitialAd));

		// ThirdActFbListener receives this ad's load and display callbacks.
		fbInterstitial.setAdListener(new ThirdActFbListener(this));

		fbInterstitial.loadAd();
	}

	/**
	 * Nothing is shown if fbInterstitial is null or not loaded. No reload happens here;
	 * the next onResume creates a new one.
	 */
	private void showFbInterstitial() {
		// Display the ad when it's loaded
		if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
			fbInterstitial.show();
		}
	}

}
