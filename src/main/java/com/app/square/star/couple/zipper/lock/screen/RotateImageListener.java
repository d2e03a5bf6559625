/*
 * On each click, rotates the shared selected bitmap 90 degrees clockwise, replaces
 * App.selectedBitmap with the result and shows it in the given image view.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateImageListener implements View.OnClickListener {
    final Back_list list;
    private final ImgTouchvi imageView;

    RotateImageListener(Back_list back_list, ImgTouchvi touch_ImageView) {
        this.list = back_list;
        this.imageView = touch_ImageView;
    }

    @Override
    public void onClick(View arg0) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            // Rotating by 90 degrees swaps width and height, e.g. 400x300 becomes 300x400; if this
            // throws, for instance on a null bitmap, the catch leaves the bitmap and the view
            // unchanged.
            App.selectedBitmap = Bitmap.createBitmap(App.selectedBitmap, 0, 0, App.selectedBitmap.getWidth(), App.selectedBitmap.getHeight(), matrix, true);
            this.imageView.setImageBitmap(App.selectedBitmap);
        } catch (Exception e) {
        }
    }
}
