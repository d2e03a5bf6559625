/*
 * Passcode settings screen that keeps the on/off state as the boolean "PassWord_On" in the
 * "Common_names" preferences, mirrors it in App.passcodeEnabled and in the toggle's on/off image,
 * and calls Main_Apps.showLockScreen after enabling or after a passcode change is asked for
 * through "Password_changers". On API 23 and above, enabling needs two grants. Overlay drawing
 * goes through the system settings screen with request code 123 and is answered in
 * onActivityResult. READ_PHONE_STATE goes through a runtime request and is answered in
 * onRequestPermissionsResult, which shows an explanation dialog on denial. Every path that
 * succeeds commits the same two flags, and the screen also loads an AdMob interstitial and a
 * Facebook native ad.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class Passower_setting extends Activity implements View.OnClickListener {
	Typeface fontTypeface;
	private ImageButton backButton;
	RelativeLayout passcodeEnableLayout, changePasswordLayout, moreAppsLayout;
	private Button toggleButton;
	private TextView titleText, passwordText, changeText, viewText;
	/**
	 * Opened in onCreate, and the permission callbacks commit through it, so they depend on
	 * onCreate having run first.
	 */
	SharedPreferences prefs;
	// admob InterstitialAd
	private InterstitialAd interstitialAd;
	// FB Native Ads
	com.facebook.ads.NativeAd nativeAd;
	private LinearLayout nativeAdContainer, nativeAdView;

	/**
	 * Builds the screen: sizes the ad area, starts both ad loads, styles the four labels with the
	 * asset font, wires every clickable view to onClick, and sets the toggle image from the stored
	 * flag.
	 */
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.passcode_settings);


		// Any exception while sizing the ad area or starting the native ad load is swallowed, so
		// the rest of the screen still builds. Offline, the ad area is collapsed to zero height,
		// but the native ad load is still attempted.
		try {
			RelativeLayout relativeLayout;
			relativeLayout = (RelativeLayout) findViewById(R.id.scrollads);
			boolean isInternetPresent = App.isNetworkAvailable(getApplicationContext());
			if (!isInternetPresent) {
				relativeLayout.getLayoutParams().height = 0;
			}
			loadNativeAd();
		} catch (Exception e) {
		}

		// Defined Admob InterstitialAd
		interstitialAd = new InterstitialAd(this);
		// The unit id comes from string resources, and the listener object receives this activity.
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new PasswordAdListener(this));
		loadInterstitialAd();

		backButton = (ImageButton) findViewById(R.id.back_for_btns);
		passcodeEnableLayout = (RelativeLayout) findViewById(R.id.Passcode_enable_passwords);
		changePasswordLayout = (RelativeLayout) findViewById(R.id.Change_Passwords_relatives);
		moreAppsLayout = (RelativeLayout) findViewById(R.id.More_apps);
		titleText = (TextView) findViewById(R.id.title_for_names);
		passwordText = (TextView) findViewById(R.id.Password_texts);
		changeText = (TextView) findViewById(R.id.Change_texts_rels);
		viewText = (TextView) findViewById(R.id.View_for_texts);
		toggleButton = (Button) findViewById(R.id.true_btns);

		// Unlike the ad setup, this is not inside a try, so a missing "font17.TTF" asset raises
		// out of onCreate.
		fontTypeface = Typeface.createFromAsset(getAssets(), "font17.TTF");
		passwordText.setTypeface(fontTypeface);
		passwordText.setTextSize(25.0F);
		changeText.setTypeface(fontTypeface);
		changeText.setTextSize(25.0F);
		viewText.setTypeface(fontTypeface);
		viewText.setTextSize(25.0F);
		titleText.setTypeface(fontTypeface);
		titleText.setTextSize(25.0F);

		backButton.setOnClickListener(this);
		toggleButton.setOnClickListener(this);
		moreAppsLayout.setOnClickListener(this);
		changePasswordLayout.setOnClickListener(this);
		passcodeEnableLayout.setOnClickListener(this);
		// The same "Common_names" file is read again in onClick and written by the permission
		// callbacks.
		prefs = getApplicationContext().getSharedPreferences("Common_names", MODE_PRIVATE);

		// The toggle image follows the stored "PassWord_On" flag.
		App.passcodeEnabled = prefs.getBoolean("PassWord_On", false);
		if (App.passcodeEnabled) {
			toggleButton.setBackgroundResource(R.drawable.ontogal);
		} else {
			toggleButton.setBackgroundResource(R.drawable.offtogal);
		}

	}

	/**
	 * Dispatches on view id. The row layout and its toggle button share one branch, so tapping
	 * either flips the passcode state.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back_for_btns) {
			finish();
		} else if (v.getId() == R.id.More_apps) {
			// Without a network the market page is not opened and a toast is shown instead.
			boolean isInternetPresent = App.isNetworkAvailable(this);
			if (isInternetPresent) {
					try {

						Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(App.marketSearchUrl));
						// If no app can handle the view intent, this inner catch drops the error
						// with no toast. The outer toast appears only for other exceptions, for
						// example while building the intent.
						try {
							startActivity(marketIntent);
						} catch (ActivityNotFoundException e) {
						}
					} catch (Exception e) {
						Toast.makeText(getApplicationContext(), "Sorry...!! Please Connect Internet Connetion...!!", Toast.LENGTH_SHORT).show();
					}
			} else {
				Toast.makeText(getApplicationContext(), "Sorry...!! Please Connect Internet Connetion...!!", Toast.LENGTH_SHORT).show();
			}
		} else if (v.getId() == R.id.Passcode_enable_passwords || v.getId() == R.id.true_btns) {
			// Rereads the stored flag instead of trusting the value read in onCreate, so the
			// toggle acts on the current saved state.
			SharedPreferences preferences = getApplicationContext().getSharedPreferences("Common_names", MODE_PRIVATE);
			App.passcodeEnabled = preferences.getBoolean("PassWord_On", false);
			// Turning off writes only "PassWord_On" = false. "Password_changers" is left as it
			// was, and no hide call is made.
			if (App.passcodeEnabled) {
				SharedPreferences.Editor editor = preferences.edit();
				editor.putBoolean("PassWord_On", false);
				editor.commit();
				toggleButton.setBackgroundResource(R.drawable.offtogal);
			} else {
				// On API 23 and above nothing is written here. requestOverlayPermission commits
				// the flags only once both permissions are held, and otherwise a later callback
				// does it.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					requestOverlayPermission();
				} else {
					// Below API 23 there are no runtime grants, so both flags are committed at
					// once and the lock screen is shown.
					SharedPreferences.Editor editor = preferences.edit();
					editor.putBoolean("Password_changers", true);
					editor.putBoolean("PassWord_On", true);
					editor.commit();
					toggleButton.setBackgroundResource(R.drawable.ontogal);
					Main_Apps.showLockScreen();
				}
			}
		} else if (v.getId() == R.id.Change_Passwords_relatives) {
			SharedPreferences preferences = getApplicationContext().getSharedPreferences("Common_names", MODE_PRIVATE);
			App.passcodeEnabled = preferences.getBoolean("PassWord_On", false);
			// A passcode change is only offered while the passcode is on. It sets
			// "Password_changers" and shows the lock screen, and otherwise a toast asks the user
			// to enable it first.
			if (App.passcodeEnabled) {
				SharedPreferences.Editor editor = preferences.edit();
				editor.putBoolean("Password_changers", true);
				editor.commit();
				Main_Apps.showLockScreen();
			} else {
				Toast.makeText(getApplicationContext(), "Please Enable Passcode than Change Passcode.", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * If overlay drawing is not allowed, opens this package's overlay settings with request code
	 * 123 and returns, and onActivityResult takes over. If it is allowed, hasPhoneStatePermission
	 * either confirms READ_PHONE_STATE and the flags are committed now, or starts the runtime
	 * request so onRequestPermissionsResult finishes.
	 */
	@SuppressLint("NewApi")
	public void requestOverlayPermission() {
		if (!Settings.canDrawOverlays(this)) {
			Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
			startActivityForResult(intent, 123);
		} else {
			if (hasPhoneStatePermission()) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean("Password_changers", true);
				editor.putBoolean("PassWord_On", true);
				editor.commit();
				toggleButton.setBackgroundResource(R.drawable.ontogal);
				Main_Apps.showLockScreen();
			}
		}
	}

	/**
	 * resultCode is not read; the grant is checked again with canDrawOverlays. If the user left it
	 * off, nothing is written and the toggle stays off. A true phone-state check commits the
	 * flags, and false hands off to the runtime request.
	 */
	@Override
	@SuppressLint("NewApi")
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 123) {
			if (Settings.canDrawOverlays(this)) {
				if (hasPhoneStatePermission()) {
					SharedPreferences.Editor editor = prefs.edit();
					editor.putBoolean("Password_changers", true);
					editor.putBoolean("PassWord_On", true);
					editor.commit();
					toggleButton.setBackgroundResource(R.drawable.ontogal);
					Main_Apps.showLockScreen();
				}
			}
		}
	}

	/**
	 * Full-screen dialog that an outside touch cannot close. Its two buttons are handled by
	 * separate listener objects that receive this activity and the dialog.
	 */
	private void showPermissionDialog() {
		// custom dialog
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.permission_dialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);

		Button btn_later = (Button) dialog.findViewById(R.id.btn_later);
		Button btn_letdothis = (Button) dialog.findViewById(R.id.btn_letdothis);

		btn_later.setOnClickListener(new PassDialogDismissListener(this, dialog));
		btn_letdothis.setOnClickListener(new PasscodeLetDoThisListener(this, dialog));
		dialog.show();
	}

	/**
	 * The request code is not checked, and only the first result counts. A grant commits both
	 * flags and shows the lock screen. A denial, or an interrupted request that comes back with an
	 * empty array, shows the explanation dialog.
	 */
	@Override
	@SuppressLint("NewApi")
	public void onRequestPermissionsResult(int i, String[] s, int[] grantResult) {
		super.onRequestPermissionsResult(i, s, grantResult);
		if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("Password_changers", true);
			editor.putBoolean("PassWord_On", true);
			editor.commit();
			toggleButton.setBackgroundResource(R.drawable.ontogal);
			Main_Apps.showLockScreen();
		} else {
			showPermissionDialog();
		}
	}

	/**
	 * Has a side effect: when it returns false it has just started the READ_PHONE_STATE request
	 * with code 1, so callers treat false as a wait for onRequestPermissionsResult. Below API 23
	 * it always returns true.
	 */
	@SuppressLint("NewApi")
	public boolean hasPhoneStatePermission() {
		boolean granted = true;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
				&& checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.READ_PHONE_STATE }, 1);
			granted = false;
		}
		return granted;
	}

	/**
	 * Skips the request when an ad is already loaded, so a ready interstitial is not replaced.
	 */
	final void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * The placement id comes from string resources. Load results go to the listener object, which
	 * receives this activity.
	 */
	private void loadNativeAd() {
		// Create the native ad for the placement id
		nativeAd = new com.facebook.ads.NativeAd(this, getString(R.string.FB_nativeAd));
		nativeAd.setAdListener(new PasswordFbAdListener(this));
		// load the ad
		nativeAd.loadAd();
	}

	/**
	 * Clears any earlier view registration on this ad, then inflates native_ad_layout_150 without
	 * attaching it, so it can be added to the container explicitly.
	 */
	final void populateNativeAd(com.facebook.ads.NativeAd nativeAd) {
		nativeAd.unregisterView();
		nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
		// Inflate the Ad view.
		LayoutInflater inflater = LayoutInflater.from(this);
		nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_150, nativeAdContainer, false);
		nativeAdContainer.addView(nativeAdView);
		// Add the ad choices view
		LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
		com.facebook.ads.AdChoicesView adChoicesView = new com.facebook.ads.AdChoicesView(this, nativeAd, true);
		// Index 0 puts the AdChoices view first in its container.
		adChoicesContainer.addView(adChoicesView, 0);
		// Create native UI using the ad metadata.
		AdIconView nativeAdIcon = (AdIconView) nativeAdView.findViewById(R.id.native_ad_icon);
		TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
		MediaView nativeAdMedia = (MediaView) nativeAdView.findViewById(R.id.native_ad_media);
		TextView nativeAdSocialContext = (TextView) nativeAdView.findViewById(R.id.native_ad_social_context);
		TextView nativeAdBody = (TextView) nativeAdView.findViewById(R.id.native_ad_body);
		TextView sponsoredLabel = (TextView) nativeAdView.findViewById(R.id.native_ad_sponsored_label);
		Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);

		// Set the Text.
		nativeAdTitle.setText(nativeAd.getAdvertiserName());
		nativeAdBody.setText(nativeAd.getAdBodyText());
		nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
		// INVISIBLE rather than GONE keeps the button's space in the layout when there is no call
		// to action.
		nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
		// Create a list of clickable views
		List<View> clickableViews = new ArrayList<>();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);
		nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
	}

}
