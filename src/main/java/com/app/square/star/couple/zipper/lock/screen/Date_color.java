/*
 * Shows a colour wheel and hands Apply and Back to listener objects that hold this activity.
 * showExitDialog is the yes/no step Back can raise before leaving. ColorTest shows that OK
 * finishes the screen and Cancel keeps it open.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.larswerkman.holocolorpicker.ColorPicker;

/**
 * Picks the lock screen's date colour; Apply stores it through SettingsPrefs.setColorClockTwo.
 */
public class Date_color extends Activity {
	ColorPicker colorPicker;
	/**
	 * It starts false on every creation; nothing in this class reads or writes it.
	 */
	boolean isColorChanged = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.color_picker);
		colorPicker = (ColorPicker) findViewById(R.id.color_picker);
		findViewById(R.id.color_apply).setOnClickListener(new ColorApplyListener(this));
		findViewById(R.id.color_back).setOnClickListener(new BackClickListener(this));
	}

	/**
	 * Both buttons also get the dialog, so each can dismiss it.
	 */
	void showExitDialog(String message) {
		AlertDialog dialog = new AlertDialog.Builder(this).setMessage(message).create();
		dialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new ExitDialogOkListener(this, dialog));
		dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new DialogDismissListener(this, dialog));
		dialog.show();
	}
}
