/*
 * Screen where the user picks one of ten sound options, each shown as a row layout with a button
 * that marks the current choice. onCreate loads the layout and ads, styles the labels, sends
 * clicks from the back button, every row and every button to this class's onClick, and highlights
 * the button that matches the position stored in SettingsPrefs. onClick writes the chosen
 * position, 1 to 10, back to SettingsPrefs, puts the trues background on the chosen button and
 * trans on the other nine, and for positions 1, 3, 5, 7 and 10 tries to show an interstitial ad.
 * The interstitial starts reloading whenever it is closed, and the banner AdView follows the
 * activity's pause, resume and destroy calls.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * One listener serves all twenty-one clickable views: the back button, ten rows and ten buttons.
 * onClick tells them apart by view id.
 */
public class Volume_Act extends Activity implements View.OnClickListener {

	/**
	 * The header label and the ten option labels, all set to the asset font at size 25 in
	 * onCreate.
	 */
	private TextView appNameText, voiceOneText, voiceTwoText, voiceThreeText,
			voiceFourText, voiceFiveText, voiceSixText, voiceSevenText,
			voiceEightText, voiceNineText, voiceTenText;

	/**
	 * Loaded once from the font17.TTF asset and shared by all eleven labels.
	 */
	Typeface typeface;

	private ImageButton backButton;

	/**
	 * Rows for the ten options. A tap on a row has the same effect as a tap on its button, because
	 * both ids share a branch in onClick.
	 */
	private RelativeLayout voiceOneLayout, voiceTwoLayout, voiceThreeLayout,
			voiceFourLayout, voiceFiveLayout, voiceSixLayout,
			voiceSevenLayout, voiceEightLayout, voiceNineLayout,
			voiceTenLayout;

	/**
	 * Selection markers. After any option click, or a stored position from 1 to 10, exactly one
	 * shows trues and the other nine show trans.
	 */
	private Button voiceOneButton, voiceTwoButton, voiceThreeButton, voiceFourButton,
			voiceFiveButton, voiceSixButton, voiceSevenButton,
			voiceEightButton, voiceNineButton, voiceTenButton;

	/**
	 * Banner ad. It stays null only if onCreate fails before the assignment, which is why each
	 * lifecycle method checks for null before using it.
	 */
	private AdView adView;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pairs a system fade-in with R.anim.img_holdings on entry. onPause sets the reverse pair
		// on exit.
		overridePendingTransition(android.R.anim.fade_in, R.anim.img_holdings);
		setContentView(R.layout.volume_settinds);

		// The interstitial is created and its listener attached before the first load, because
		// loadInterstitial reads interstitialAd without a null check.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Starts loading a fresh ad as soon as the shown one is dismissed, so a later
				// showInterstitial call can find it loaded.
				loadInterstitial();
			}
		});
		loadInterstitial();
		// Any exception while the banner is set up is caught and ignored, so the rest of onCreate
		// still runs.
		try {
			// With a network, the banner requests an ad. Without one, its height is set to 0 so it
			// takes no space in the layout.
			if (App.isNetworkAvailable(getApplicationContext())) {
				adView = (AdView) findViewById(R.id.mainLayout1);
				// The request registers one test device id, so ads served to that device are test
				// ads.
				AdRequest adRequest = new AdRequest.Builder().addTestDevice(
						"B3EEABB8EE11C2BE770B684D95219ECB").build();
				adView.loadAd(adRequest);
			} else {
				adView = (AdView) findViewById(R.id.mainLayout1);
				adView.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}

		// Created outside the try block above, so an error loading this asset is not caught here.
		typeface = Typeface.createFromAsset(getAssets(), "font17.TTF");

		// These lookups depend on setContentView having run above; each id must exist in
		// volume_settinds, or the later calls on these fields fail.
		backButton = (ImageButton) findViewById(R.id.back_button_imageviews);
		appNameText = (TextView) findViewById(R.id.Text_for_Appsnames);
		voiceOneText = (TextView) findViewById(R.id.Voice_one_text);
		voiceTwoText = (TextView) findViewById(R.id.voice_two_text);
		voiceThreeText = (TextView) findViewById(R.id.voice_three_text);
		voiceFourText = (TextView) findViewById(R.id.voice_four_texts);
		voiceFiveText = (TextView) findViewById(R.id.voice_fives_texts);
		voiceSixText = (TextView) findViewById(R.id.voice_sixes_texts);
		voiceSevenText = (TextView) findViewById(R.id.voice_sevens_texts);
		voiceEightText = (TextView) findViewById(R.id.voice_eights_texts);
		voiceNineText = (TextView) findViewById(R.id.voice_ninns_texts);
		voiceTenText = (TextView) findViewById(R.id.voice_tens_texts);

		// setTextSize(float) reads 25 as scaled pixels, so label size follows the user's font-size
		// setting.
		appNameText.setTypeface(typeface);
		appNameText.setTextSize(25);

		voiceOneText.setTypeface(typeface);
		voiceOneText.setTextSize(25);
		voiceTwoText.setTypeface(typeface);
		voiceTwoText.setTextSize(25);
		voiceThreeText.setTypeface(typeface);
		voiceThreeText.setTextSize(25);
		voiceFourText.setTypeface(typeface);
		voiceFourText.setTextSize(25);
		voiceFiveText.setTypeface(typeface);
		voiceFiveText.setTextSize(25);
		voiceSixText.setTypeface(typeface);
		voiceSixText.setTextSize(25);
		voiceSevenText.setTypeface(typeface);
		voiceSevenText.setTextSize(25);
		voiceEightText.setTypeface(typeface);
		voiceEightText.setTextSize(25);
		voiceNineText.setTypeface(typeface);
		voiceNineText.setTextSize(25);
		voiceTenText.setTypeface(typeface);
		voiceTenText.setTextSize(25);

		voiceOneLayout = (RelativeLayout) findViewById(R.id.Voice_one);
		voiceTwoLayout = (RelativeLayout) findViewById(R.id.Voice_two);
		voiceThreeLayout = (RelativeLayout) findViewById(R.id.voice_three);
		voiceFourLayout = (RelativeLayout) findViewById(R.id.voice_four);
		voiceFiveLayout = (RelativeLayout) findViewById(R.id.voice_fives);
		voiceSixLayout = (RelativeLayout) findViewById(R.id.voice_sixes);
		voiceSevenLayout = (RelativeLayout) findViewById(R.id.voice_sevens);
		voiceEightLayout = (RelativeLayout) findViewById(R.id.voice_eights);
		voiceNineLayout = (RelativeLayout) findViewById(R.id.voice_ninns);
		voiceTenLayout = (RelativeLayout) findViewById(R.id.voice_tens);

		voiceOneButton = (Button) findViewById(R.id.Voice_one_Btns);
		voiceTwoButton = (Button) findViewById(R.id.voice_two_btns);
		voiceThreeButton = (Button) findViewById(R.id.voice_three_btns);
		voiceFourButton = (Button) findViewById(R.id.voice_four_btns);
		voiceFiveButton = (Button) findViewById(R.id.voice_fives_btns);
		voiceSixButton = (Button) findViewById(R.id.voice_sixes_btns);
		voiceSevenButton = (Button) findViewById(R.id.voice_sevens_btns);
		voiceEightButton = (Button) findViewById(R.id.voice_eights_btns);
		voiceNineButton = (Button) findViewById(R.id.voice_ninns_btns);
		voiceTenButton = (Button) findViewById(R.id.voice_tens_btns);

		// Every source uses this activity as its listener. Adding an option means registering its
		// row and button here and adding a branch in onClick.
		backButton.setOnClickListener(this);

		voiceOneLayout.setOnClickListener(this);
		voiceTwoLayout.setOnClickListener(this);
		voiceThreeLayout.setOnClickListener(this);
		voiceFourLayout.setOnClickListener(this);
		voiceFiveLayout.setOnClickListener(this);
		voiceSixLayout.setOnClickListener(this);
		voiceSevenLayout.setOnClickListener(this);
		voiceEightLayout.setOnClickListener(this);
		voiceNineLayout.setOnClickListener(this);
		voiceTenLayout.setOnClickListener(this);

		voiceOneButton.setOnClickListener(this);
		voiceTwoButton.setOnClickListener(this);
		voiceThreeButton.setOnClickListener(this);
		voiceFourButton.setOnClickListener(this);
		voiceFiveButton.setOnClickListener(this);
		voiceSixButton.setOnClickListener(this);
		voiceSevenButton.setOnClickListener(this);
		voiceEightButton.setOnClickListener(this);
		voiceNineButton.setOnClickListener(this);
		voiceTenButton.setOnClickListener(this);

		// Restores the saved choice. Each branch for 1 to 10 sets all ten backgrounds. Any other
		// value, such as one never saved, matches no branch and leaves every button with its
		// layout background.
		int position = SettingsPrefs.getPosition(getApplicationContext());

		// Example: a stored 1 gives voiceOneButton trues and the other nine trans.
		if (position == 1) {

			voiceOneButton.setBackgroundResource(R.drawable.trues);
			voiceTwoButton.setBackgroundResource(R.drawable.trans);
			voiceThreeButton.setBackgroundResource(R.drawable.trans);
			voiceFourButton.setBackgroundResource(R.drawable.trans);
			voiceFiveButton.setBackgroundResource(R.drawable.trans);
			voiceSixButton.setBackgroundResource(R.drawable.trans);
			voiceSevenButton.setBackgroundResource(R.drawable.trans);
			voiceEightButton.setBackgroundResource(R.drawable.trans);
			voiceNineButton.setBackgroundResource(R.drawable.trans);
			voiceTenButton.setBackgroundResource(R.drawable.trans);

		} else if (position == 2) {
			voiceOneButton.setBackgroundResource(R.drawable.trans);
			voiceTwoButton.setBackgroundResource(R.drawable.trues);
			voiceThreeButton.setBackgroundResource(R.drawable.trans);
			voiceFourButton.setBackgroundResource(R.drawable.trans);
			voiceFiveButton.setBackgroundResource(R.drawable.trans);
			voiceSixButton.setBackgroundResource(R.drawable.trans);
			voiceSevenButton.setBackgroundResource(R.drawable.trans);
			voiceEightButton.setBackgroundResource(R.drawable.trans);
			voiceNineButton.setBackgroundResource(R.drawable.trans);
			voiceTenButton.setBackgroundResource(R.drawable.trans);
		} else if (position == 10) {
			voiceOneButton.setBackgroundResource(R.drawable.trans);
			voiceTwoButton.setBackgroundResource(R.drawable.trans);
			voiceThreeButton.setBackgroundResource(R.drawable.trans);
			voiceFourButton.setBackgroundResource(R.drawable.trans);
			voiceFiveButton.setBackgroundResource(R.drawable.trans);
			voiceSixButton.setBackgroundResource(R.drawable.trans);
			voiceSevenButton.setBackgroundResource(R.drawable.trans);
			voiceEightButton.setBackgroundResource(R.drawable.trans);
			voiceNineButton.setBackgroundResource(R.drawable.trans);
			voiceTenButton.setBackgroundResource(R.drawable.trues);
		} else if (position == 3) {
			voiceOneButton.setBackgroundResource(R.drawable.trans);
			voiceTwoButton.setBackgroundResource(R.drawable.trans);
			voiceThreeButton.setBackgroundResource(R.drawable.trues);
			voiceFourButton.setBackgroundResource(R.drawable.trans);
			voiceFiveButton.setBackgroundResource(R.drawable.trans);
			voiceSixButton.setBackgroundResource(R.drawable.trans);
			voiceSevenButton.setBackgroundResource(R.drawable.trans);
			voiceEightButton.setBackgroundResource(R.drawable.trans);
			voiceNineButton.setBackgroundResource(R.drawable.trans);
			voiceTenButton.setBackgroundResource(R.drawable.trans);
		} else if (position == 4) {
			voiceOneButton.setBackgroundResource(R.drawable.trans);
			voiceTwoButton.setBackgroundResource(R.drawable.trans);
			voiceThreeButton.setBackgroundResource(R.drawable.trans);
			voiceFourButton.setBackgroundResource(R.drawable.trues);
			voiceFiveButton.setBackgroundResource(R.drawable.trans);
			voiceSixButton.setBackgroundResource(R.drawable.trans);
			voiceSevenButton.setBackgroundResource(R.drawable.trans);
			voiceEightButton.setBackgroundResource(R.drawable.trans);
			voiceNineButton.setBackgroundResource(R.drawable.trans);
			voiceTenButton.setBackgroundResource(R.drawable.trans);
		} else if (position == 5) {
			voiceOneButton.setBackgroundResource(R.drawable.trans);
			voiceTwoButton.setBackgroundResource(R.drawable.trans);
			voiceThreeButton.setBackgroundResource(R.drawable.trans);
			voiceFourButton.setBackgroundResource(R.drawable.trans);
			voiceFiveButton.setBackgroundResource(R.drawable.trues);
			voiceSixButton.setBackgroundResource(R.drawable.trans);
			voiceSevenButton.setBackgroundResource(R.drawable.trans);
			voiceEightButton.setBackgroundResource(R.drawable.trans);
			voiceNineButton.setBackgroundResource(R.drawable.trans);
			voiceTenButton.setBackgroundResource(R.drawable.trans);
		} else if (position == 6) {
			voiceOneButton.setBackgroundResource(R.drawable.trans);
			voiceTwoButton.setBackgroundResource(R.drawable.trans);
			voiceThreeButton.setBackgroundResource(R.drawable.trans);
			voiceFourButton.setBackgroundResource(R.drawable.trans);
			voiceFiveButton.setBackgroundResource(R.drawable.trans);
			voiceSixButton.setBackgroundResource(R.drawable.trues);
			voiceSevenButton.setBackgroundResource(R.drawable.trans);
			voiceEightButton.setBackgroundResource(R.drawable.trans);
			voiceNineButton.setBackgroundResource(R.drawable.trans);
			voiceTenButton.setBackgroundResource(R.drawable.trans);
		} else if (position == 7) {
			voiceOneButton.setBackgroundResource(R.drawable.trans);
			voiceTwoButton.setBackgroundResource(R.drawable.trans);
			voiceThreeButton.setBackgroundResource(R.drawable.trans);
			voiceFourButton.setBackgroundResource(R.drawable.trans);
			voiceFiveButton.setBackgroundResource(R.drawable.trans);
			voiceSixButton.setBackgroundResource(R.drawable.trans);
			voiceSevenButton.setBackgroundResource(R.drawable.trues);
			voiceEightButton.setBackgroundResource(R.drawable.trans);
			voiceNineButton.setBackgroundResource(R.drawable.trans);
			voiceTenButton.setBackgroundResource(R.drawable.trans);
		} else if (position == 8) {
			voiceOneButton.setBackgroundResource(R.drawable.trans);
			voiceTwoButton.setBackgroundResource(R.drawable.trans);
			voiceThreeButton.setBackgroundResource(R.drawable.trans);
			voiceFourButton.setBackgroundResource(R.drawable.trans);
			voiceFiveButton.setBackgroundResource(R.drawable.trans);
			voiceSixButton.setBackgroundResource(R.drawable.trans);
			voiceSevenButton.setBackgroundResource(R.drawable.trans);
			voiceEightButton.setBackgroundResource(R.drawable.trues);
			voiceNineButton.setBackgroundResource(R.drawable.trans);
			voiceTenButton.setBackgroundResource(R.drawable.trans);
		} else if (position == 9) {
			voiceOneButton.setBackgroundResource(R.drawable.trans);
			voiceTwoButton.setBackgroundResource(R.drawable.trans);
			voiceThreeButton.setBackgroundResource(R.drawable.trans);
			voiceFourButton.setBackgroundResource(R.drawable.trans);
			voiceFiveButton.setBackgroundResource(R.drawable.trans);
			voiceSixButton.setBackgroundResource(R.drawable.trans);
			voiceSevenButton.setBackgroundResource(R.drawable.trans);
			voiceEightButton.setBackgroundResource(R.drawable.trans);
			voiceNineButton.setBackgroundResource(R.drawable.trues);
			voiceTenButton.setBackgroundResource(R.drawable.trans);
		}

	}

	/**
	 * Matches the clicked view's id against the back button and then each row/button pair in turn.
	 * An id that matches nothing is ignored.
	 */
	@Override
	public void onClick(View v) {

		// The back button only closes the screen; the stored position stays as it was.
		if (v.getId() == R.id.back_button_imageviews) {
			finish();

		} else if (v.getId() == R.id.Voice_one
				|| v.getId() == R.id.Voice_one_Btns) {
			SettingsPrefs.setPosition(getApplicationContext(), 1);
			voiceOneButton.setBackgroundResource(R.drawable.trues);
			voiceTwoButton.setBackgroundResource(R.drawable.trans);
			voiceThreeButton.setBackgroundResource(R.drawable.trans);
			voiceFourButton.setBackgroundResource(R.drawable.trans);
			voiceFiveButton.setBackgroundResource(R.drawable.trans);
			voiceSixButton.setBackgroundResource(R.drawable.trans);
			voiceSevenButton.setBackgroundResource(R.drawable.trans);
			voiceEightButton.setBackgroundResource(R.drawable.trans);
			voiceNineButton.setBackgroundResource(R.drawable.trans);
			voiceTenButton.setBackgroundResource(R.drawable.trans);
			Toast.makeText(getApplicationContext(), "Set Sound Sucessfully",
					Toast.LENGTH_SHORT).show();
			// Only positions 1, 3, 5, 7 and 10 call showInterstitial; the other options store the
			// choice and highlight it without an ad.
			showInterstitial();
		} else if (v.getId() == R.id.Voice_two
				|| v.getId() == R.id.voice_two_btns) {
			SettingsPrefs.setPosition(getApplicationContext(), 2);
			voiceOneButton.setBackgroundResource(R.drawable.trans);
			voiceTwoButton.setBackgroundResource(R.drawable.trues);
			voiceThreeButton.setBackgroundResource(R.drawable.trans);
			voiceFourButton.setBackgroundResource(R.drawable.trans);
			voiceFiveButton.setBackgroundResource(R.drawable.trans);
			voiceSixButton.setBackgroundResource(R.drawable.trans);
			voiceSevenButton.setBackgroundResource(R.drawable.trans);
			voiceEightButton.setBackgroundResource(R.drawable.trans);
			voiceNineButton.setBackgroundResource(R.drawable.trans);
			voiceTenButton.setBackgroundResource(R.drawable.trans);
			// Position 2, like 4, 6, 8 and 9, ends at the toast with no interstitial call.
			Toast.makeText(getApplicationContext(), "Set Sound Sucessfully",
					Toast.LENGTH_SHORT).show();
		} else if (v.getId() == R.id.voice_three
				|| v.getId() == R.id.voice_three_btns) {
			SettingsPrefs.setPosition(getApplicationContext(), 3);
			voiceOneButton.setBackgroundResource(R.drawable.trans);
			voiceTwoButton.setBackgroundResource(R.drawable.trans);
			voiceThreeButton.setBackgroundResource(R.drawable.trues);
			voiceFourButton.setBackgroundResource(R.drawable.trans);
			voiceFiveButton.setBackgroundResource(R.drawable.trans);
			voiceSixButton.setBackgroundResource(R.drawable.trans);
			voiceSevenButton.setBackgroundResource(R.drawable.trans);
			voiceEightButton.setBackgroundResource(R.drawable.trans);
			voiceNineButton.setBackgroundResource(R.drawable.trans);
			voiceTenButton.setBackgroundResource(R.drawable.trans);
			Toast.makeText(getApplicationContext(), "Set Sound Sucessfully",
					Toast.LENGTH_SHORT).show();
			showInterstitial();
		} else if (v.getId() == R.id.voice_four
				|| v.getId() == R.id.voice_four_btns) {
			SettingsPrefs.setPosition(getApplicationContext(), 4);
			voiceOneButton.setBackgroundResource(R.drawable.trans);
			voiceTwoButton.setBackgroundResource(R.drawable.trans);
			voiceThreeButton.setBackgroundResource(R.drawable.trans);
			voiceFourButton.setBackgroundResource(R.drawable.trues);
			voiceFiveButton.setBackgroundResource(R.drawable.trans);
			voiceSixButton.setBackgroundResource(R.drawable.trans);
			voiceSevenButton.setBackgroundResource(R.drawable.trans);
			voiceEightButton.setBackgroundResource(R.drawable.trans);
			voiceNineButton.setBackgroundResource(R.drawable.trans);
			voiceTenButton.setBackgroundResource(R.drawable.trans);
			Toast.makeText(getApplicationContext(), "Set Sound Sucessfully",
					Toast.LENGTH_SHORT).show();
		} else if (v.getId() == R.id.voice_fives
				|| v.getId() == R.id.voice_fives_btns) {
			SettingsPrefs.setPosition(getApplicationContext(), 5);
			voiceOneButton.setBackgroundResource(R.drawable.trans);
			voiceTwoButton.setBackgroundResource(R.drawable.trans);
			voiceThreeButton.setBackgroundResource(R.drawable.trans);
			voiceFourButton.setBackgroundResource(R.drawable.trans);
			voiceFiveButton.setBackgroundResource(R.drawable.trues);
			voiceSixButton.setBackgroundResource(R.drawable.trans);
			voiceSevenButton.setBackgroundResource(R.drawable.trans);
			voiceEightButton.setBackgroundResource(R.drawable.trans);
			voiceNineButton.setBackgroundResource(R.drawable.trans);
			voiceTenButton.setBackgroundResource(R.drawable.trans);
			Toast.makeText(getApplicationContext(), "Set Sound Sucessfully",
					Toast.LENGTH_SHORT).show();
			showInterstitial();
		} else if (v.getId() == R.id.voice_sixes
				|| v.getId() == R.id.voice_sixes_btns) {
			SettingsPrefs.setPosition(getApplicationContext(), 6);
			voiceOneButton.setBackgroundResource(R.drawable.trans);
			voiceTwoButton.setBackgroundResource(R.drawable.trans);
			voiceThreeButton.setBackgroundResource(R.drawable.trans);
			voiceFourButton.setBackgroundResource(R.drawable.trans);
			voiceFiveButton.setBackgroundResource(R.drawable.trans);
			voiceSixButton.setBackgroundResource(R.drawable.trues);
			voiceSevenButton.setBackgroundResource(R.drawable.trans);
			voiceEightButton.setBackgroundResource(R.drawable.trans);
			voiceNineButton.setBackgroundResource(R.drawable.trans);
			voiceTenButton.setBackgroundResource(R.drawable.trans);
			Toast.makeText(getApplicationContext(), "Set Sound Sucessfully",
					Toast.LENGTH_SHORT).show();
		} else if (v.getId() == R.id.voice_sevens
				|| v.getId() == R.id.voice_sevens_btns) {
			SettingsPrefs.setPosition(getApplicationContext(), 7);
			voiceOneButton.setBackgroundResource(R.drawable.trans);
			voiceTwoButton.setBackgroundResource(R.drawable.trans);
			voiceThreeButton.setBackgroundResource(R.drawable.trans);
			voiceFourButton.setBackgroundResource(R.drawable.trans);
			voiceFiveButton.setBackgroundResource(R.drawable.trans);
			voiceSixButton.setBackgroundResource(R.drawable.trans);
			voiceSevenButton.setBackgroundResource(R.drawable.trues);
			voiceEightButton.setBackgroundResource(R.drawable.trans);
			voiceNineButton.setBackgroundResource(R.drawable.trans);
			voiceTenButton.setBackgroundResource(R.drawable.trans);
			Toast.makeText(getApplicationContext(), "Set Sound Sucessfully",
					Toast.LENGTH_SHORT).show();
			showInterstitial();
		} else if (v.getId() == R.id.voice_eights
				|| v.getId() == R.id.voice_eights_btns) {
			SettingsPrefs.setPosition(getApplicationContext(), 8);
			voiceOneButton.setBackgroundResource(R.drawable.trans);
			voiceTwoButton.setBackgroundResource(R.drawable.trans);
			voiceThreeButton.setBackgroundResource(R.drawable.trans);
			voiceFourButton.setBackgroundResource(R.drawable.trans);
			voiceFiveButton.setBackgroundResource(R.drawable.trans);
			voiceSixButton.setBackgroundResource(R.drawable.trans);
			voiceSevenButton.setBackgroundResource(R.drawable.trans);
			voiceEightButton.setBackgroundResource(R.drawable.trues);
			voiceNineButton.setBackgroundResource(R.drawable.trans);
			voiceTenButton.setBackgroundResource(R.drawable.trans);
			Toast.makeText(getApplicationContext(), "Set Sound Sucessfully",
					Toast.LENGTH_SHORT).show();
		} else if (v.getId() == R.id.voice_ninns
				|| v.getId() == R.id.voice_ninns_btns) {
			SettingsPrefs.setPosition(getApplicationContext(), 9);
			voiceOneButton.setBackgroundResource(R.drawable.trans);
			voiceTwoButton.setBackgroundResource(R.drawable.trans);
			voiceThreeButton.setBackgroundResource(R.drawable.trans);
			voiceFourButton.setBackgroundResource(R.drawable.trans);
			voiceFiveButton.setBackgroundResource(R.drawable.trans);
			voiceSixButton.setBackgroundResource(R.drawable.trans);
			voiceSevenButton.setBackgroundResource(R.drawable.trans);
			voiceEightButton.setBackgroundResource(R.drawable.trans);
			voiceNineButton.setBackgroundResource(R.drawable.trues);
			voiceTenButton.setBackgroundResource(R.drawable.trans);
			Toast.makeText(getApplicationContext(), "Set Sound Sucessfully",
					Toast.LENGTH_SHORT).show();
		} else if (v.getId() == R.id.voice_tens
				|| v.getId() == R.id.voice_tens_btns) {
			// Position 10 matches the position == 10 branch in onCreate, so the highlight comes
			// back the next time the screen opens.
			SettingsPrefs.setPosition(getApplicationContext(), 10);
			voiceOneButton.setBackgroundResource(R.drawable.trans);
			voiceTwoButton.setBackgroundResource(R.drawable.trans);
			voiceThreeButton.setBackgroundResource(R.drawable.trans);
			voiceFourButton.setBackgroundResource(R.drawable.trans);
			voiceFiveButton.setBackgroundResource(R.drawable.trans);
			voiceSixButton.setBackgroundResource(R.drawable.trans);
			voiceSevenButton.setBackgroundResource(R.drawable.trans);
			voiceEightButton.setBackgroundResource(R.drawable.trans);
			voiceNineButton.setBackgroundResource(R.drawable.trans);
			voiceTenButton.setBackgroundResource(R.drawable.trues);
			Toast.makeText(getApplicationContext(), "Set Sound Sucessfully",
					Toast.LENGTH_SHORT).show();
			showInterstitial();
		}

	}

	@Override
	public void onPause() {
		// The banner is paused before super.onPause, and only if onCreate assigned it.
		if (adView != null) {
			adView.pause();
		}
		// Sets the exit transition as the reverse of the one in onCreate: img_holdings, then a
		// system fade-out.
		overridePendingTransition(R.anim.img_holdings, android.R.anim.fade_out);
		super.onPause();

	}

	/**
	 * Created in onCreate before any load and never set back to null in this class.
	 * showInterstitial still checks it for null before use.
	 */
	private InterstitialAd interstitialAd;

	/**
	 * Shows the ad only if one has finished loading. Otherwise it starts a load, so this click
	 * shows nothing and a later qualifying click may show the ad.
	 */
	private void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * Sends a new request only when no ad is loaded, so a ready ad is never replaced. Callers are
	 * onCreate, the close listener and showInterstitial.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			// Create ad request.
			AdRequest adRequest1 = new AdRequest.Builder().build();
			// Begin loading your interstitial.
			interstitialAd.loadAd(adRequest1);
		}
	}

	/**
	 * Resumes the banner after super.onResume, undoing the pause in onPause.
	 */
	@Override
	public void onResume() {
		super.onResume();

		if (adView != null) {
			adView.resume();
		}

	}

	/**
	 * Destroys the banner before super.onDestroy to release its resources. The null check covers
	 * the case where onCreate never assigned it.
	 */
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}

		super.onDestroy();
	}
}
