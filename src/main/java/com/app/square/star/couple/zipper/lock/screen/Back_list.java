/*
 * Lets the user choose the lock screen background from four built-in drawables or from a gallery
 * picture, and shows a Facebook native ad. A tap on a tile writes its drawable id into
 * "Common_names" at once. The gallery path goes from ACTION_PICK to onActivityResult to
 * pictureDialog, and that dialog's listeners rotate, apply or dismiss. pictureDialog and
 * captureLayout are static so that Back_imge_acts reuses the same picking and snapshot steps.
 * refreshAd takes a loaded ad, fills the native ad layout with it and registers which views react
 * to clicks.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Background screen. A tap on a built-in wallpaper stores its drawable id in "Wallper_News"; a
 * picture from the gallery is placed in a dialog and Apply stores it as the wallpaper (83).
 */
public class Back_list extends Activity implements View.OnClickListener {
	/**
	 * wallpaperViews[i] and wallpapers[i] are parallel arrays: a tap on the i-th tile stores the
	 * i-th drawable, so both must keep the same length and order. For example, wallpaper_3 sits at
	 * index 2 and stores bg3.
	 */
	private static final int[] wallpaperViews = { R.id.wallpaper_1, R.id.wallpaper_2, R.id.wallpaper_3, R.id.wallpaper_4 };
	private static final int[] wallpapers = { R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4 };
	/**
	 * The editor is kept for the activity's lifetime, and every tile tap commits through it.
	 */
	SharedPreferences.Editor editor;
	// FB Native Ads
	com.facebook.ads.NativeAd nativeAd;
	private LinearLayout nativeAdContainer, nativeAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.back_list);
		editor = getSharedPreferences("Common_names", MODE_PRIVATE).edit();
		// Any failure while setting up the ad is swallowed, so the wallpaper buttons below are
		// still wired.
		try {
			RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.scrollads);
			// Without a network the ad area collapses to zero height, but the ad is still
			// requested.
			if (!App.isNetworkAvailable(getApplicationContext())) {
				relativeLayout.getLayoutParams().height = 0;
			}
			nativeAd = new com.facebook.ads.NativeAd(this, getString(R.string.FB_nativeAd));
			nativeAd.setAdListener(new WallpaperAdListener(this));
			nativeAd.loadAd();
		} catch (Exception e) {
		}
		findViewById(R.id.wallpaper_back).setOnClickListener(this);
		findViewById(R.id.wallpaper_gallery).setOnClickListener(this);
		for (int id : wallpaperViews) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		// Back and gallery also run through the tile loop below; their ids simply match no entry
		// in it.
		if (v.getId() == R.id.wallpaper_back) {
			finish();
		} else if (v.getId() == R.id.wallpaper_gallery) {
			// Request code 1 is never checked, and any OK result with data is taken to be a picked
			// picture.
			startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 1);
		}
		for (int i = 0; i < wallpaperViews.length; i++) {
			if (v.getId() == wallpaperViews[i]) {
				// The gallery path stores 83 under this same int key, so a later tile tap replaces
				// a gallery wallpaper and the reverse.
				editor.putInt("Wallper_News", wallpapers[i]);
				// commit writes before it returns, so a lock screen that starts right after this
				// already reads the new id.
				editor.commit();
				Toast.makeText(this, "Change Background Successfully !!!!", Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Dialog dialog = pictureDialog(this, resultCode, data);
		if (dialog != null) {
			ImgTouchvi image = (ImgTouchvi) dialog.findViewById(R.id.dialog_image);
			image.dismissCallback = new EmptyDismissCallback(this);
			RelativeLayout layout = (RelativeLayout) dialog.findViewById(R.id.dialog_frame);
			dialog.findViewById(R.id.dialog_rotate).setOnClickListener(new RotateImageListener(this, image));
			// As BackgroundTest shows, Apply closes the dialog, stores 83 under "Wallper_News" and
			// saves a snapshot the width of the frame under "Picutre_gallerys".
			dialog.findViewById(R.id.dialog_apply).setOnClickListener(new ApplyWallpaperListener(this, layout, dialog));
			dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new DismissDialogListener(this, dialog));
			dialog.show();
		}
	}

	/**
	 * Reads the picture a gallery pick answered with into App.selectedBitmap and makes the dialog
	 * that shows it in an ImgTouchvi (Back_list and Back_imge_acts); null when none was picked or
	 * it cannot be read.
	 */
	static Dialog pictureDialog(Activity activity, int resultCode, Intent data) {
		// A cancelled pick comes back without RESULT_OK and usually with null data; both cases end
		// here with no dialog.
		if (resultCode != RESULT_OK || data == null) {
			return null;
		}
		try {
			// Any exception on the way, such as an uri that cannot be opened, also answers null.
			InputStream stream = activity.getContentResolver().openInputStream(data.getData());
			// The bitmap goes into a static field shared by both screens. In the test, tapping
			// rotate turns the 40×20 picture in this field into one 20 wide.
			App.selectedBitmap = BitmapFactory.decodeStream(stream);
			stream.close();
		} catch (Exception e) {
			return null;
		}
		// The full-screen theme gives the dialog's frame, and therefore the snapshot, the size of
		// the screen.
		Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(R.layout.image_dialog);
		((ImgTouchvi) dialog.findViewById(R.id.dialog_image)).setImageBitmap(App.selectedBitmap);
		return dialog;
	}

	/**
	 * Draws the layout into a new bitmap; null while the layout has no size.
	 */
	static Bitmap captureLayout(RelativeLayout layout) {
		// Before the first layout pass the width and height are 0, and createBitmap rejects a zero
		// size, so that case answers null instead.
		if (layout.getWidth() == 0 || layout.getHeight() == 0) {
			return null;
		}
		// draw paints the layout's background and children into the canvas at the layout's own
		// size, wherever the layout sits on screen.
		Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
		layout.draw(new Canvas(bitmap));
		return bitmap;
	}

	final void refreshAd(com.facebook.ads.NativeAd nativeAd) {
		// Detaches the ad from any views registered earlier before new ones are registered below.
		nativeAd.unregisterView();
		nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
		nativeAdView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_ad_layout_150, nativeAdContainer, false);
		// The inflated view is appended, so every call adds one more ad view to the container.
		nativeAdContainer.addView(nativeAdView);
		LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
		// Index 0 puts the AdChoices icon first in its container.
		adChoicesContainer.addView(new com.facebook.ads.AdChoicesView(this, nativeAd, true), 0);
		TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
		Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);
		nativeAdTitle.setText(nativeAd.getAdvertiserName());
		((TextView) nativeAdView.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
		((TextView) nativeAdView.findViewById(R.id.native_ad_social_context)).setText(nativeAd.getAdSocialContext());
		// INVISIBLE, rather than GONE, keeps the button's space in the layout.
		nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		((TextView) nativeAdView.findViewById(R.id.native_ad_sponsored_label)).setText(nativeAd.getSponsoredTranslation());
		// Only the title and the call-to-action take clicks; the body and social text are shown
		// but not registered.
		List<View> clickableViews = new ArrayList<>();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);
		// The media and icon views come from the inflated ad layout and are handed over for the
		// SDK to fill.
		nativeAd.registerViewForInteraction(nativeAdView, (MediaView) nativeAdView.findViewById(R.id.native_ad_media),
				(AdIconView) nativeAdView.findViewById(R.id.native_ad_icon), clickableViews);
	}
}
