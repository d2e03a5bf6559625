/*
 * Animates the image view's scale from its current value to a target over 500 ms, while moving a
 * focus point toward the view centre. The constructor puts the view into ANIMATE_ZOOM, records the
 * start scale and time, and converts the focus into image coordinates. Each run() applies one
 * frame and reposts itself until the eased fraction reaches 1, then sets the view back to NONE.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

class AnimatedZoom implements Runnable {
    final ImgTouchvi view;
    private AccelerateDecelerateInterpolator interpolator;
    private float targetScale;
    private long startTime;

    private float startScale;

    private float focusX;
    private float focusY;
    private boolean useCenter;
    private PointF startPoint;
    private PointF endPoint;

    AnimatedZoom(ImgTouchvi imgTouchvi, float targetScale, float focusX, float focusY, boolean useCenter) {
        view = imgTouchvi;
        this.interpolator = new AccelerateDecelerateInterpolator();
        imgTouchvi.setState(TouchMode.ANIMATE_ZOOM);
        this.startTime = System.currentTimeMillis();
        this.startScale = imgTouchvi.currentScale;
        this.targetScale = targetScale;
        this.useCenter = useCenter;
        // Storing the focus in image coordinates lets each frame find where that same image point
        // currently sits on screen.
        PointF pointF = imgTouchvi.viewToImagePoint(focusX, focusY, false);
        this.focusX = pointF.x;
        this.focusY = pointF.y;
        this.startPoint = imgTouchvi.imageToViewPoint(this.focusX, this.focusY);
        this.endPoint = new PointF(imgTouchvi.viewWidth / 2, imgTouchvi.viewHeight / 2);
    }

    @Override
    public void run() {
        float elapsedFraction = getElapsedFraction();
        // scaleImage takes a relative factor, so this frame's absolute scale is divided by the
        // current scale. For example, start 1, target 3, fraction 0.5 and current 1.5 gives 2 /
        // 1.5 ≈ 1.33.
        double scaleForFrame = getScaleForFrame(elapsedFraction);
        this.view.scaleImage(scaleForFrame, this.focusX, this.focusY, this.useCenter);
        translateToFrame(elapsedFraction);
        this.view.fixScaleTranslation();
        this.view.setImageMatrix(this.view.matrix);
        if (this.view.dismissCallback != null) {
            this.view.dismissCallback.onMatrixChanged();
        }
        if (elapsedFraction < 1.0f) {
            this.view.postOnAnimationCompat(this);
        } else {
            this.view.setState(TouchMode.NONE);
        }
    }

    private void translateToFrame(float progress) {
        // This interpolates linearly from the focus point's starting screen position to the view
        // centre, and the translation below moves the focus there.
        float x = ((this.endPoint.x - this.startPoint.x) * progress) + this.startPoint.x;
        float y = ((this.endPoint.y - this.startPoint.y) * progress) + this.startPoint.y;
        PointF current = this.view.imageToViewPoint(this.focusX, this.focusY);
        this.view.matrix.postTranslate(x - current.x, y - current.y);
    }

    private float getElapsedFraction() {
        // The zoom animation lasts 500 ms.
        return this.interpolator.getInterpolation(Math.min(1.0f, ((float) (System.currentTimeMillis() - this.startTime)) / 500.0f));
    }

    private double getScaleForFrame(float progress) {
        return ((double) (this.startScale + ((this.targetScale - this.startScale) * progress))) / this.view.currentScale;
    }
}
