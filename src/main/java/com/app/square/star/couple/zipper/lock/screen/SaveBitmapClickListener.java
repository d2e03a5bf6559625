/*
 * Captures mainLayout as a bitmap through Back_list.captureLayout and makes it the shared
 * App.selectedBitmap. It then starts GenderImageSaveTask for Back_imge_acts and closes the dialog.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

class SaveBitmapClickListener implements View.OnClickListener {
	private final Dialog dialog;
	final Back_imge_acts activity;
	private final RelativeLayout mainLayout;

	SaveBitmapClickListener(Back_imge_acts activity,
			RelativeLayout mainLayout2, Dialog dialog2) {
		this.activity = activity;
		mainLayout = mainLayout2;
		dialog = dialog2;
	}

	@Override
	public void onClick(View v) {
		Bitmap bitmap = Back_list.captureLayout(mainLayout);
		// Only a non-null capture starts the save task.
		if (bitmap != null) {
			App.selectedBitmap = bitmap;
			new GenderImageSaveTask(activity).execute();

			dialog.dismiss();
		}
		try {
			// After the click, App.selectedBitmap holds the capture result even when the result is
			// null.
			App.selectedBitmap = bitmap;
			dialog.dismiss();
		} catch (NullPointerException e) {
		}
	}
}
