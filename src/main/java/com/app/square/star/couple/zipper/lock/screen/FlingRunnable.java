/*
 * Drives a fling of the image after a swipe, moving the image matrix frame by frame. The
 * constructor sets the view to FLING and starts a FlingScroller at the matrix's current
 * translation, bounded so the image edges stay inside the view. Each run() shifts the matrix by
 * the scroller's change since the last frame and reposts itself until the scroller finishes.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.graphics.Matrix;

class FlingRunnable implements Runnable {
    final ImgTouchvi view;
    int lastX;
    int lastY;
    FlingScroller scroller;

    FlingRunnable(ImgTouchvi imgTouchvi, int velocityX, int velocityY) {
        view = imgTouchvi;
        imgTouchvi.setState(TouchMode.FLING);
        this.scroller = new FlingScroller(imgTouchvi, imgTouchvi.context);
        imgTouchvi.matrix.getValues(imgTouchvi.matrixValues);
        int startX = (int) imgTouchvi.matrixValues[Matrix.MTRANS_X];
        int startY = (int) imgTouchvi.matrixValues[Matrix.MTRANS_Y];
        int minX;
        int maxX;
        // An image wider than the view may move between viewWidth - imageWidth and 0, so a 1000 px
        // image in a 400 px view gets -600..0. A narrower image gets min = max = start, so it
        // cannot move horizontally.
        if (imgTouchvi.getImageWidth() > imgTouchvi.viewWidth) {
            minX = imgTouchvi.viewWidth - (int) imgTouchvi.getImageWidth();
            maxX = 0;
        } else {
            maxX = startX;
            minX = startX;
        }
        int minY;
        int maxY;
        if (imgTouchvi.getImageHeight() > imgTouchvi.viewHeight) {
            minY = imgTouchvi.viewHeight - (int) imgTouchvi.getImageHeight();
            maxY = 0;
        } else {
            maxY = startY;
            minY = startY;
        }
        this.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        // run() uses the previous position stored here so that each frame applies only the
        // difference.
        this.lastX = startX;
        this.lastY = startY;
    }

    public void cancel() {
        if (this.scroller != null) {
            this.view.setState(TouchMode.NONE);
            this.scroller.forceFinished(true);
        }
    }

    @Override
    public void run() {
        if (this.view.dismissCallback != null) {
            this.view.dismissCallback.onMatrixChanged();
        }
        if (this.scroller.isFinished()) {
            this.scroller = null;
        } else if (this.scroller.computeScrollOffset()) {
            int currentX = this.scroller.getCurrentX();
            int currentY = this.scroller.getCurrentY();
            int deltaX = currentX - this.lastX;
            int deltaY = currentY - this.lastY;
            this.lastX = currentX;
            this.lastY = currentY;
            this.view.matrix.postTranslate(deltaX, deltaY);
            this.view.fixTranslation();
            this.view.setImageMatrix(this.view.matrix);
            this.view.postOnAnimationCompat(this);
        }
    }
}
