package com.app.square.star.couple.zipper.lock.screen;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

class SaveBitmapClickListener implements View.OnClickListener {
	private final Dialog dialog;
	final Back_imge_acts back3;
	private final RelativeLayout mainLayout;

	SaveBitmapClickListener(Back_imge_acts back3,
			RelativeLayout mainLayout2, Dialog dialoggs) {
		this.back3 = back3;
		mainLayout = mainLayout2;
		dialog = dialoggs;
	}

	@Override
	public void onClick(View v) {
		Bitmap bitmap = Back_list.captureLayout(mainLayout);
		if (bitmap != null) {
			App.selectedBitmap = bitmap;
			new GenderImageSaveTask(back3).execute();

			dialog.dismiss();
		}
		try {
			App.selectedBitmap = bitmap;
			dialog.dismiss();
		} catch (NullPointerException e) {
		}
	}
}
