/*
 * Lets the user pick one of two lock-screen themes and shows a native ad while doing so. A tap on
 * either theme image stores index 0 or 1 through SettingsPrefs and copies the stored value into
 * the static LockScreenView.themeIndex. onCreate collapses the ad strip when there is no network,
 * then starts a native ad load whose result goes to ThemeFbAdListener. showNativeAd takes a loaded
 * ad and builds its view inside native_ad_container. An interstitial is also created and loaded
 * when the screen opens.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public class Theme_chsnger extends Activity implements View.OnClickListener {

	private ImageButton back;
	private ImageView theme1, theme2;
	Typeface font;
	TextView title;
	private InterstitialAd interstitial;
	private LinearLayout nativeAdContainer;
	private LinearLayout adView;
	com.facebook.ads.NativeAd nativeAd;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fades this screen in while the outgoing one holds on img_holdings; onPause applies the
		// matching pair in reverse when the screen leaves.
		overridePendingTransition(android.R.anim.fade_in,
				R.anim.img_holdings);
		setContentView(R.layout.zipper_themes_settings);
		try {
			final RelativeLayout scrollAds = (RelativeLayout) findViewById(R.id.scrollads);
			// Offline, the ad strip's layout height is set to 0 so it takes no space, but the
			// native ad load is still started. Any exception in this block is ignored, so the
			// theme buttons below are still set up.
			if (!App.isNetworkAvailable(getApplicationContext())) {
				ViewGroup.LayoutParams params = scrollAds.getLayoutParams();
				params.height = 0;

			}
			loadNativeAd();
		} catch (Exception e) {

		}
		// The ad listener is attached before loadInterstitial so the listener receives the result
		// of that first request.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.ad_unit_id));
		interstitial.setAdListener(new ThemeAdListener(this));
		loadInterstitial();
		// The font asset is loaded once and used only for the title, which is set to 25.
		font = Typeface.createFromAsset(getAssets(), "font17.TTF");
		back = (ImageButton) findViewById(R.id.BtnForBacks);
		theme1 = (ImageView) findViewById(R.id.themsForzippers1);
		theme2 = (ImageView) findViewById(R.id.themsForzippers2);
		title = (TextView) findViewById(R.id.TitleForNames);
		title.setTypeface(font);
		title.setTextSize(25);
		back.setOnClickListener(this);
		theme1.setOnClickListener(this);
		theme2.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.BtnForBacks) {
			finish();

		} else if (v.getId() == R.id.themsForzippers1) {
			// Stores index 0, then reads the stored value back into the static
			// LockScreenView.themeIndex so the two stay equal.
			SettingsPrefs.setBackground(getApplicationContext(), 0);// set
																	// background
																	// value
																	// 0
			LockScreenView.themeIndex = SettingsPrefs.getBackground(this);// get
																			// background
																			// value
			Toast.makeText(getApplicationContext(),
					"Change Theme Successfully !!", Toast.LENGTH_SHORT).show();

		} else if (v.getId() == R.id.themsForzippers2) {
			// Same as the first theme, but with index 1.
			SettingsPrefs.setBackground(getApplicationContext(), 1);// set
																	// background
																	// value
																	// 1
			LockScreenView.themeIndex = SettingsPrefs.getBackground(this);// get
																			// background
																			// value
			Toast.makeText(getApplicationContext(),
					"Change Theme Successfully !!", Toast.LENGTH_SHORT).show();
		}

	}

	@SuppressLint("NewApi")
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@SuppressLint("NewApi")
	@Override
	protected void onPause() {
		super.onPause();
		overridePendingTransition(R.anim.img_holdings,
				android.R.anim.fade_out);
	}


	/**
	 * The isLoaded guard keeps a new request from replacing an ad that is already loaded and
	 * waiting.
	 */
	final void loadInterstitial() {
		// Load the ad unless one is already loaded.
		if (!interstitial.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
		}
	}

	/**
	 * Each call creates a new native ad object and replaces the field; load results go to
	 * ThemeFbAdListener.
	 */
	private void loadNativeAd() {
		nativeAd = new com.facebook.ads.NativeAd(this,
				getString(R.string.FB_nativeAd));

		nativeAd.setAdListener(new ThemeFbAdListener(this));

		// Load a new ad
		nativeAd.loadAd();
	}

	/**
	 * unregisterView comes first so the ad is detached from any earlier view before it is bound
	 * again below. The layout is inflated with attachToRoot false and then added once with
	 * addView, which avoids adding it twice. The AdChoices icon goes in at index 0 of its
	 * container, so it sits before any other children there.
	 */
	final void showNativeAd(com.facebook.ads.NativeAd nativeAd) {
		nativeAd.unregisterView();

		nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);

		LayoutInflater inflater = LayoutInflater.from(this);
		adView = (LinearLayout) inflater.inflate(
				R.layout.native_ad_layout_150, nativeAdContainer, false);
		nativeAdContainer.addView(adView);

		// Add the AdChoices icon
		LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
		com.facebook.ads.AdChoicesView adChoicesView = new com.facebook.ads.AdChoicesView(
				this, nativeAd, true);
		adChoicesContainer.addView(adChoicesView, 0);

		// Create native UI using the ad metadata.
		AdIconView nativeAdIcon = (AdIconView) adView
				.findViewById(R.id.native_ad_icon);
		TextView nativeAdTitle = (TextView) adView
				.findViewById(R.id.native_ad_title);
		MediaView nativeAdMedia = (MediaView) adView
				.findViewById(R.id.native_ad_media);
		TextView nativeAdSocialContext = (TextView) adView
				.findViewById(R.id.native_ad_social_context);
		TextView nativeAdBody = (TextView) adView
				.findViewById(R.id.native_ad_body);
		TextView nativeAdSponsoredLabel = (TextView) adView
				.findViewById(R.id.native_ad_sponsored_label);
		Button nativeAdCallToAction = (Button) adView
				.findViewById(R.id.native_ad_call_to_action);
		// Set the Text.
		nativeAdTitle.setText(nativeAd.getAdvertiserName());
		nativeAdBody.setText(nativeAd.getAdBodyText());
		nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
		// INVISIBLE hides the button but keeps its space, so the layout does not shift when the ad
		// has no call to action.
		nativeAdCallToAction
				.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE
						: View.INVISIBLE);
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		nativeAdSponsoredLabel.setText(nativeAd.getSponsoredTranslation());

		// Register the Title and CTA button to listen for clicks.
		List<View> clickableViews = new ArrayList<View>();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);

		// Only the title and the call-to-action button react to clicks; the media and icon views
		// are passed so the ad library can fill them.
		nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon,
				clickableViews);

	}

}
