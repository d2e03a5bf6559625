/*
 * Rotates the shared App.selectedBitmap 90 degrees clockwise on each tap, replaces it with the
 * rotated copy and shows the copy in the ImgTouchvi view. Four taps bring the image back to its
 * starting orientation.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateImageClickListener implements View.OnClickListener {
	private final ImgTouchvi image;
	final Back_imge_acts activity;

	RotateImageClickListener(Back_imge_acts activity,
			ImgTouchvi image2) {
		this.activity = activity;
		image = image2;
	}

	@Override
	public void onClick(View v) {
		try {
			Matrix matrix = new Matrix();
			matrix.postRotate(90);
			// Rotating through the matrix swaps the dimensions, so an 800x600 bitmap becomes
			// 600x800; the filter flag smooths resampling.
			App.selectedBitmap = Bitmap.createBitmap(App.selectedBitmap, 0,
					0, App.selectedBitmap.getWidth(), App.selectedBitmap
							.getHeight(), matrix, true);
			image.setImageBitmap(App.selectedBitmap);
		} catch (Exception e) {
		}
	}
}
