/*
 * Handles pinch zoom. The view enters ZOOM when the pinch starts, and each scale event applies the
 * detector's relative factor around the fingers' focus point. When the pinch ends, the view
 * returns to NONE.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.view.ScaleGestureDetector;

class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final ImgTouchvi view;

    ScaleListener(ImgTouchvi imgTouchvi) {
        view = imgTouchvi;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        this.view.setState(TouchMode.ZOOM);
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        this.view.scaleImage(scaleGestureDetector.getScaleFactor(), scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY(), true);
        if (this.view.dismissCallback != null) {
            this.view.dismissCallback.onMatrixChanged();
        }
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        super.onScaleEnd(scaleGestureDetector);
        this.view.setState(TouchMode.NONE);
        // If the pinch left the scale outside [minScale, maxScale], the view animates back to the
        // nearest bound around its centre. For example, scale 5 with a maximum of 3 animates to 3.
        float targetScale = this.view.currentScale;
        boolean outOfBounds = false;
        if (this.view.currentScale > this.view.maxScale) {
            targetScale = this.view.maxScale;
            outOfBounds = true;
        } else if (this.view.currentScale < this.view.minScale) {
            targetScale = this.view.minScale;
            outOfBounds = true;
        }
        if (outOfBounds) {
            this.view.postOnAnimationCompat(new AnimatedZoom(this.view, targetScale, this.view.viewWidth / 2, this.view.viewHeight / 2, true));
        }
    }
}
