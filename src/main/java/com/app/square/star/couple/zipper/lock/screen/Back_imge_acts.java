/*
 * Lets the user fill two photo slots from the gallery and save the framed pair. onCreate opens the
 * shared "Common_names" preferences, wires the buttons to listener objects that each hold this
 * activity, and starts BitmapLoadTask. canStartSelection gates a pick on the read permission, and
 * startSelection launches it. The answer returns in onActivityResult, which reuses
 * Back_list.pictureDialog and gives the dialog's buttons this screen's rotate, save and cancel
 * listeners.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Couple photo screen: one photo for each partner ("male1" and "female1"), side by side in a frame
 * that Set saves as the lock screen's photo ("Images_savings").
 */
public class Back_imge_acts extends Activity {
	SharedPreferences preferences;
	ImageView maleImageView, femaleImageView;
	ProgressDialog genderDialog, bitmapDialog, backgroundDialog;
	// 1 while the first photo is picked, 2 for the second
	int genderChoice;
	RelativeLayout backgroundBitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.back_imge_acts);
		// This is the same "Common_names" file that Back_list writes the wallpaper into.
		preferences = getSharedPreferences("Common_names", MODE_PRIVATE);
		maleImageView = (ImageView) findViewById(R.id.photo_male);
		femaleImageView = (ImageView) findViewById(R.id.photo_female);
		backgroundBitmap = (RelativeLayout) findViewById(R.id.photo_frame);
		findViewById(R.id.photo_back).setOnClickListener(new CloseActivityListener(this));
		findViewById(R.id.photo_first).setOnClickListener(new SelectFirstOptionListener(this));
		findViewById(R.id.photo_second).setOnClickListener(new SelectSecondOptionListener(this));
		findViewById(R.id.photo_set).setOnClickListener(new StartTaskListener(this));
		// BitmapLoadTask starts after every view above has been looked up and runs on every
		// creation of the activity.
		new BitmapLoadTask(this).execute();
	}

	/**
	 * True when pictures can be read; otherwise asks for the permission and answers false.
	 */
	@SuppressLint("NewApi")
	boolean canStartSelection() {
		// Before Android M, permissions are granted at install, so only M and later need the
		// runtime check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
				&& checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			// This class has no permission-result callback, so a grant does not start the pick by
			// itself; the button has to be tapped again.
			ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE }, 1);
			return false;
		}
		return true;
	}

	void startSelection() {
		// onActivityResult ignores the request code and looks only at resultCode and data.
		startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or unreadable pick gives null, and then no dialog appears.
		Dialog dialog = Back_list.pictureDialog(this, resultCode, data);
		if (dialog != null) {
			ImgTouchvi image = (ImgTouchvi) dialog.findViewById(R.id.dialog_image);
			image.dismissCallback = new NoOpCallback(this);
			RelativeLayout layout = (RelativeLayout) dialog.findViewById(R.id.dialog_frame);
			Button save = (Button) dialog.findViewById(R.id.dialog_apply);
			// The image_dialog layout is shared with Back_list, where this button keeps the text
			// from the layout; here it is relabelled.
			save.setText("Save");
			dialog.findViewById(R.id.dialog_rotate).setOnClickListener(new RotateImageClickListener(this, image));
			save.setOnClickListener(new SaveBitmapClickListener(this, layout, dialog));
			dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new BackDialogDismissListener(this, dialog));
			dialog.show();
		}
	}
}
