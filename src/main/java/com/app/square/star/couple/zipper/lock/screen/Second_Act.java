/*
 * Main settings screen with three toggles. The lock switch is a string in "Common_names" under key
 * "Chalu_che", holding "Chalu_che" for on or "Off_che" for off; sound and vibration go through
 * SettingsPrefs and are mirrored in App fields. Switching the lock off stops Service_locks.
 * Switching it on starts the service directly below API 23, and on API 23 and above only after
 * overlay permission (request code 123) and READ_PHONE_STATE (request code 1) are granted. Each
 * success path commits "Chalu_che" and starts the service. The screen also shows a Facebook native
 * ad, opens Third_Act, and returns to MainActivity on back.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;

import java.util.ArrayList;
import java.util.List;

public class Second_Act extends Activity implements View.OnClickListener {
	private RelativeLayout enableLayout, soundLayout, vibrateLayout, settingLayout;
	private Button enableButton, soundButton, vibrateButton;
	private TextView titleText, enableText, soundText, vibrateText, settingText;
	/**
	 * Static and public, so other classes can read it; each initViews call replaces it.
	 */
	public static Typeface fontTypeface;
	private SharedPreferences prefs;
	/**
	 * Created in onCreate and refreshed on each lock-toggle click. requestOverlayPermission and
	 * the permission callbacks commit through it, so onCreate must have run first.
	 */
	private SharedPreferences.Editor prefsEditor;
	/**
	 * isEnabled holds the stored lock state string, normally "Chalu_che" or "Off_che".
	 */
	private String savedPassword, isEnabled;

	// Native FB ads
	com.facebook.ads.NativeAd nativeAd;
	private LinearLayout nativeAdContainer, nativeAdView;

	@SuppressLint({ "NewApi", "InflateParams" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before setContentView. The entering screen fades in while the previous one plays
		// img_holdings.
		overridePendingTransition(android.R.anim.fade_in, R.anim.img_holdings);
		setContentView(R.layout.setting_first);

		// Any exception while sizing the ad area or starting the ad load is swallowed. Offline,
		// the ad area is collapsed to zero height.
		try {
			RelativeLayout relativeLayout;
			relativeLayout = (RelativeLayout) findViewById(R.id.scrollads);
			boolean isInternetPresent = App.isNetworkAvailable(getApplicationContext());
			if (!isInternetPresent) {
				relativeLayout.getLayoutParams().height = 0;
			}
			loadNativeAd();// Loading Native FB ads.
		} catch (Exception e) {
		}
		initViews();// Initializing the views.

		// prefs was already opened in initViews. The editor taken here is the one the permission
		// callbacks write through.
		prefs = getApplicationContext().getSharedPreferences("Common_names", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		savedPassword = prefs.getString("pass", "passcode");
	}

	/**
	 * Finds and styles the views, wires every toggle row and button to onClick, and sets each
	 * toggle image from the stored state.
	 */
	private void initViews() {
		fontTypeface = Typeface.createFromAsset(getAssets(), "font17.TTF");
		enableButton = (Button) findViewById(R.id.Enable_for_Btns);
		soundButton = (Button) findViewById(R.id.Sound_Settings);
		vibrateButton = (Button) findViewById(R.id.Vibrat_for_setvibreates);
		titleText = (TextView) findViewById(R.id.Title_fo_namrs);
		enableText = (TextView) findViewById(R.id.text_view_Enables);
		soundText = (TextView) findViewById(R.id.text_view_for_sounds);
		vibrateText = (TextView) findViewById(R.id.Vibreat_for_texts);
		settingText = (TextView) findViewById(R.id.Setting_texts);

		titleText.setTypeface(fontTypeface);
		titleText.setTextSize(25.0F);
		enableText.setTypeface(fontTypeface);
		enableText.setTextSize(25.0F);
		vibrateText.setTypeface(fontTypeface);
		vibrateText.setTextSize(25.0F);
		soundText.setTypeface(fontTypeface);
		soundText.setTextSize(25.0F);
		settingText.setTypeface(fontTypeface);
		settingText.setTextSize(25.0F);

		enableLayout = (RelativeLayout) findViewById(R.id.Enamble_for_relativtes);
		soundLayout = (RelativeLayout) findViewById(R.id.setting_for_relatives);
		vibrateLayout = (RelativeLayout) findViewById(R.id.Vibret_for_relatives);
		settingLayout = (RelativeLayout) findViewById(R.id.Setting_rels);

		settingLayout.setOnClickListener(this);
		enableButton.setOnClickListener(this);
		vibrateButton.setOnClickListener(this);
		soundButton.setOnClickListener(this);
		enableLayout.setOnClickListener(this);
		vibrateLayout.setOnClickListener(this);
		soundLayout.setOnClickListener(this);

		prefs = getSharedPreferences("Common_names", MODE_PRIVATE);
		// An absent value defaults to off on API 23 and above, because overlay permission has to
		// be granted first. Below API 23 it defaults to on.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			isEnabled = prefs.getString("Chalu_che", "Off_che");
		} else {
			isEnabled = prefs.getString("Chalu_che", "Chalu_che");
		}

		// Initializing the sound and vibration values from the settings prefs
		App.vibrateEnabled = SettingsPrefs.isVibrateOn(getApplicationContext());
		App.soundEnabled = SettingsPrefs.isVolumesOn(getApplicationContext());

		// The comparison ignores case, and any stored value other than "Chalu_che" shows the lock
		// as off.
		if (isEnabled.equalsIgnoreCase("Chalu_che")) {
			enableButton.setBackgroundResource(R.drawable.ontogal);
		} else {
			enableButton.setBackgroundResource(R.drawable.offtogal);
		}
		if (App.soundEnabled) {
			soundButton.setBackgroundResource(R.drawable.ontogal);
		} else {
			soundButton.setBackgroundResource(R.drawable.offtogal);
		}
		if (App.vibrateEnabled) {
			vibrateButton.setBackgroundResource(R.drawable.ontogal);
		} else {
			vibrateButton.setBackgroundResource(R.drawable.offtogal);
		}
	}

	@Override
	public void onClick(View v) {
		// Both the settings row and its label open Third_Act. currentIndex is set to 100 first, as
		// onBackPressed also does.
		if (v.getId() == R.id.Setting_rels || v.getId() == R.id.Setting_texts) {
			App.currentIndex = 100;

				startActivity(new Intent(this, Third_Act.class));

		} else if (v.getId() == R.id.Enamble_for_relativtes || v.getId() == R.id.Enable_for_Btns) {

			// Rereads the stored string so the toggle acts on the saved state rather than the one
			// read when the screen opened. The same API-based default applies.
			prefs = getSharedPreferences("Common_names", MODE_PRIVATE);
			prefsEditor = prefs.edit();

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				isEnabled = prefs.getString("Chalu_che", "Off_che");
			} else {
				isEnabled = prefs.getString("Chalu_che", "Chalu_che");
			}

			if (isEnabled != null) {
				// On to off: commits "Off_che", shows the off image and stops the service. While a
				// BIND_AUTO_CREATE binding such as the one Main_Apps makes is held, stopService
				// only clears the started state and does not destroy the service.
				if (isEnabled.equalsIgnoreCase("Chalu_che")) {
					prefsEditor.putString("Chalu_che", "Off_che");
					prefsEditor.commit();
					enableButton.setBackgroundResource(R.drawable.offtogal);
					stopLockService();
				} else {
					// On API 23 and above nothing is committed here. requestOverlayPermission or a
					// later permission callback writes "Chalu_che" once both grants are held.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						requestOverlayPermission();
					} else {
						// Below API 23 no grants are needed, so the state is committed, the
						// service started and the image switched in one step.
						prefsEditor.putString("Chalu_che", "Chalu_che");
						prefsEditor.commit();
						startLockService();
						enableButton.setBackgroundResource(R.drawable.ontogal);
					}
				}
			}
		} else if (v.getId() == R.id.setting_for_relatives || v.getId() == R.id.Sound_Settings) {
			// Reads the current sound setting, writes its opposite and swaps the image.
			// App.soundEnabled keeps the value read before the flip until the next read.
			App.soundEnabled = SettingsPrefs.isVolumesOn(this);
			if (App.soundEnabled != null) {
				if (App.soundEnabled) {
					SettingsPrefs.setVolumes(this, false);
					soundButton.setBackgroundResource(R.drawable.offtogal);
				} else {
					SettingsPrefs.setVolumes(this, true);
					soundButton.setBackgroundResource(R.drawable.ontogal);
				}
			}
		} else if (v.getId() == R.id.Vibret_for_relatives || v.getId() == R.id.Vibrat_for_setvibreates) {
			// Same flip as sound, for vibration. App.vibrateEnabled also keeps the pre-flip value.
			App.vibrateEnabled = SettingsPrefs.isVibrateOn(getApplicationContext());
			if (App.vibrateEnabled != null) {
				if (App.vibrateEnabled) {
					SettingsPrefs.setVibrate(getApplicationContext(), false);
					vibrateButton.setBackgroundResource(R.drawable.offtogal);
				} else {
					SettingsPrefs.setVibrate(getApplicationContext(), true);
					vibrateButton.setBackgroundResource(R.drawable.ontogal);
				}
			}
		}
	}

	private void stopLockService() {
		stopService(new Intent(this, Service_locks.class));
	}

	/**
	 * Starting makes this a started service. Its onStartCommand returns START_STICKY.
	 */
	private void startLockService() {
		startService(new Intent(this, Service_locks.class));
	}

	/**
	 * Replaces the default back behaviour: sets currentIndex to 100, opens MainActivity with
	 * clear-task and clear-top flags, and finishes this screen.
	 */
	@Override
	@SuppressLint("InlinedApi")
	public void onBackPressed() {
		App.currentIndex = 100;
		Intent intent = new Intent(this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	// Permissions Check

	@SuppressLint("NewApi")
	public void requestOverlayPermission() {
		// Check if the application has draw over other apps permission or not
		if (!Settings.canDrawOverlays(this)) {
			// If not, form up an Intent to launch the permission request
			Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
			// Launch Intent, with the supplied request code
			startActivityForResult(intent, 123);
		} else {
			// Overlay is already allowed. If READ_PHONE_STATE is also held, the lock is enabled
			// now. Otherwise hasPhoneStatePermission has just requested it, and
			// onRequestPermissionsResult completes the switch.
			if (hasPhoneStatePermission()) {

				prefsEditor.putString("Chalu_che", "Chalu_che");
				prefsEditor.commit();
				startLockService();
				enableButton.setBackgroundResource(R.drawable.ontogal);
			}
		}
	}

	// Called when the overlay permission screen returns
	@Override
	@SuppressLint("NewApi")
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// resultCode is not read; the grant is checked again after returning from the settings
		// screen. If overlay is still refused, nothing is written and the toggle stays off.
		if (requestCode == 123) {
			// Check if the permission is granted or not.
			if (Settings.canDrawOverlays(this)) {
				// Permission is granted
				if (hasPhoneStatePermission()) {
					// Commits through the editor made in onCreate or at the last toggle click,
					// then starts the service and switches the image.
					prefsEditor.putString("Chalu_che", "Chalu_che");
					prefsEditor.commit();
					startLockService();
					enableButton.setBackgroundResource(R.drawable.ontogal);
				}
			}
		}
	}

	/**
	 * Full-screen explanation dialog that an outside touch cannot close. Its buttons are handled
	 * by listener objects that receive this activity and the dialog.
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

		btn_later.setOnClickListener(new SecondDialogDismissListener(this, dialog));
		btn_letdothis.setOnClickListener(new SecondActLetDoThisListener(this, dialog));
		dialog.show();
	}

	@Override
	@SuppressLint("NewApi")
	public void onRequestPermissionsResult(int i, String[] s, int[] grantResult) {
		// The request code is not checked, so any permission result reaching this activity takes
		// the path below.
		super.onRequestPermissionsResult(i, s, grantResult);
		// Only the first result is read. A grant commits "Chalu_che" and starts the service; a
		// denial, or an interrupted request with no results, shows the explanation dialog.
		if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
			prefsEditor.putString("Chalu_che", "Chalu_che");
			prefsEditor.commit();
			startLockService();
			enableButton.setBackgroundResource(R.drawable.ontogal);
		} else {
			showPermissionDialog();
		}
	}

	/**
	 * When this returns false it has also just started the READ_PHONE_STATE request with code 1,
	 * so callers wait for onRequestPermissionsResult. Below API 23 it always returns true.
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
	 * The placement id comes from string resources. Load results go to the listener object, which
	 * receives this activity.
	 */
	private void loadNativeAd() {
		// Create the native ad for the placement id
		nativeAd = new com.facebook.ads.NativeAd(this, getString(R.string.FB_nativeAd));
		nativeAd.setAdListener(new SecondFbAdListener(this));
		// load the ad
		nativeAd.loadAd();
	}

	/**
	 * Clears any earlier registration on the ad, then inflates native_ad_layout_150 unattached and
	 * adds it to the container itself.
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
		// Index 0 places the AdChoices view first in its container.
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
		// INVISIBLE rather than GONE keeps the button's space when there is no call to action.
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
