/*
 * Turns detected gestures into image-view actions. Single taps go to the view's double-tap
 * listener if one is set, otherwise to performClick, and long presses call performLongClick. A
 * fling replaces any running fling with a new FlingRunnable, and a double tap on an idle view
 * animates a zoom toggle.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
    final ImgTouchvi view;

    GestureListener(ImgTouchvi imgTouchvi) {
        view = imgTouchvi;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        if (this.view.doubleTapListener != null) {
            return this.view.doubleTapListener.onSingleTapConfirmed(motionEvent);
        }
        return this.view.performClick();
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        this.view.performLongClick();
    }

    @Override
    public boolean onFling(MotionEvent firstEvent, MotionEvent secondEvent, float velocityX, float velocityY) {
        // Cancelling the previous fling first keeps two runnables from moving the matrix at once.
        if (this.view.fling != null) {
            this.view.fling.cancel();
        }
        this.view.fling = new FlingRunnable(this.view, (int) velocityX, (int) velocityY);
        this.view.postOnAnimationCompat(this.view.fling);
        return super.onFling(firstEvent, secondEvent, velocityX, velocityY);
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        boolean handled = false;
        if (this.view.doubleTapListener != null) {
            handled = this.view.doubleTapListener.onDoubleTap(motionEvent);
        }
        // A zoom starts only from NONE, so a double tap during a drag, fling or running zoom
        // starts no new animation.
        if (this.view.state == TouchMode.NONE) {
            // At minimum scale the zoom goes to maxScale; at any other scale it goes back to
            // minScale, with the tapped point drawn toward the view centre.
            this.view.postOnAnimationCompat(new AnimatedZoom(this.view, this.view.currentScale == this.view.minScale ? this.view.maxScale : this.view.minScale, motionEvent.getX(), motionEvent.getY(), false));
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return this.view.doubleTapListener != null ? this.view.doubleTapListener.onDoubleTapEvent(motionEvent) : false;
    }
}
