/*
 * Central touch handler for the image view. Every event goes first to the scale and gesture
 * detectors. Then, only while the view is idle, dragging or flinging, it handles one-finger drags
 * by translating the matrix. Afterwards it always applies the matrix, passes the event to the
 * view's own touch listener if one is set, and fires the dismiss callback.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener {
    final ImgTouchvi view;
    private PointF lastTouch;

    TouchListener(ImgTouchvi imgTouchvi) {
        view = imgTouchvi;
        lastTouch = new PointF();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The detectors run before the state check, so a pinch that switches the view to ZOOM
        // keeps the drag code below from moving the image.
        this.view.scaleDetector.onTouchEvent(motionEvent);
        this.view.gestureDetector.onTouchEvent(motionEvent);
        PointF current = new PointF(motionEvent.getX(), motionEvent.getY());
        if (this.view.state == TouchMode.NONE || this.view.state == TouchMode.DRAG || this.view.state == TouchMode.FLING) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.lastTouch.set(current);
                    // A new touch stops any running fling so the finger takes over the image.
                    if (this.view.fling != null) {
                        this.view.fling.cancel();
                    }
                    this.view.setState(TouchMode.DRAG);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    this.view.setState(TouchMode.NONE);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (this.view.state != TouchMode.DRAG) {
                        break;
                    } else {
                        float deltaX = current.x - this.lastTouch.x;
                        float deltaY = current.y - this.lastTouch.y;
                        // clampDrag limits the finger movement against the view and image sizes
                        // before the matrix is translated.
                        float dragX = this.view.clampDrag(deltaX, this.view.viewWidth, this.view.getImageWidth());
                        float dragY = this.view.clampDrag(deltaY, this.view.viewHeight, this.view.getImageHeight());
                        this.view.matrix.postTranslate(dragX, dragY);
                        this.view.fixTranslation();
                        this.lastTouch.set(current.x, current.y);
                        break;
                    }
                default:
                    break;
            }
        }
        this.view.setImageMatrix(this.view.matrix);
        if (this.view.touchListener != null) {
            this.view.touchListener.onTouch(view, motionEvent);
        }
        if (this.view.dismissCallback != null) {
            this.view.dismissCallback.onMatrixChanged();
        }
        return true;
    }
}
