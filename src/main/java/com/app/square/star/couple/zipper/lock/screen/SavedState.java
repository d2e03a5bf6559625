/*
 * Plain holder for an image view's zoom state: a scale, an x/y pair and a scale type, plus the
 * owning view, all set in the constructor.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.widget.ImageView;

class SavedState {
    final ImgTouchvi view;
    public float scale;
    public float x;
    public float y;
    public ImageView.ScaleType scaleType;

    public SavedState(ImgTouchvi imgTouchvi, float scale, float x, float y, ImageView.ScaleType scaleType) {
        view = imgTouchvi;
        this.scale = scale;
        this.x = x;
        this.y = y;
        this.scaleType = scaleType;
    }
}
