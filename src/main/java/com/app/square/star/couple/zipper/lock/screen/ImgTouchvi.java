/*
 * Draws a bitmap through an image matrix that it maintains itself. fitImage resets the picture to
 * fit and centre whenever the bitmap or the view size changes. The gesture helpers, each of which
 * gets this view, change matrix through scaleImage and the fix methods. Only fitImage pushes
 * matrix to the screen, so after scaleImage or a fix method the caller must call setImageMatrix
 * for the change to be drawn. fitWidth and fitHeight times currentScale give the size on screen,
 * which the clamp methods compare with viewWidth and viewHeight.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Zoomable picture view. matrix maps the picture onto the view; currentScale is its zoom over the
 * size that fits the view. A drag moves the picture but never past its edges, a pinch scales it
 * about its focus, a double tap zooms in or out and a fling glides (TouchListener, ScaleListener,
 * GestureListener, AnimatedZoom and FlingRunnable).
 */
public class ImgTouchvi extends ImageView {
    Context context;
    Matrix matrix = new Matrix();
    /**
     * This scratch array for getValues and setValues is reused, so no gesture step allocates.
     */
    float[] matrixValues = new float[9];
    /**
     * A value of 1 means the fitted size; fitImage resets it, and scaleImage changes it in step
     * with matrix.
     */
    float currentScale = 1f;
    float minScale = 1f;
    /**
     * The range is relative to the fitted size, so 3 means three times the fit.
     */
    float maxScale = 3f;
    int viewWidth, viewHeight;
    TouchMode state = TouchMode.NONE;
    FlingRunnable fling;
    ScaleGestureDetector scaleDetector;
    GestureDetector gestureDetector;
    GestureDetector.OnDoubleTapListener doubleTapListener;
    OnTouchListener touchListener;
    DismissCallback dismissCallback;
    // The picture's size at scale 1
    private float fitWidth, fitHeight;

    public ImgTouchvi(Context context) {
        super(context);
        init(context);
    }

    public ImgTouchvi(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
        gestureDetector = new GestureDetector(context, new GestureListener(this));
        // MATRIX makes the view draw through setImageMatrix instead of scaling the picture itself.
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(new TouchListener(this));
    }

    void setState(TouchMode state) {
        this.state = state;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // If the view has no size yet, fitImage returns early and onSizeChanged fits the picture
        // later; whichever of bitmap and size arrives second does the fit.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        viewWidth = width;
        viewHeight = height;
        fitImage();
    }

    /**
     * Fits the whole picture into the view, centred, at scale 1.
     */
    private void fitImage() {
        Drawable drawable = getDrawable();
        if (drawable == null || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        // The smaller ratio makes the whole picture fit. For example, a 100×100 picture in a
        // 300×400 view gives min(3, 4) = 3, a fitted size of 300×300, and a shift of (400−300)/2 =
        // 50 down.
        float fit = Math.min((float) viewWidth / drawable.getIntrinsicWidth(), (float) viewHeight / drawable.getIntrinsicHeight());
        fitWidth = fit * drawable.getIntrinsicWidth();
        fitHeight = fit * drawable.getIntrinsicHeight();
        currentScale = 1f;
        // setScale discards any earlier zoom and pan, so a new bitmap or size always starts
        // unzoomed.
        matrix.setScale(fit, fit);
        matrix.postTranslate((viewWidth - fitWidth) / 2, (viewHeight - fitHeight) / 2);
        setImageMatrix(matrix);
    }

    float getImageWidth() {
        return fitWidth * currentScale;
    }

    float getImageHeight() {
        return fitHeight * currentScale;
    }

    /**
     * Multiplies the scale by factor about the focus. The result stays between minScale and
     * maxScale, or a quarter beyond them while stretchLimits is set, as during a pinch.
     */
    void scaleImage(double factor, float focusX, float focusY, boolean stretchLimits) {
        float lower = stretchLimits ? minScale * 0.75f : minScale;
        float upper = stretchLimits ? maxScale * 1.25f : maxScale;
        // The wanted scale is clamped first, then matrix is scaled by the ratio, so matrix and
        // currentScale stay in agreement. At 3 with factor 1.5 and no stretch, upper is 3 and step
        // is 1, so nothing changes; with stretch, upper is 3.75 and step is 1.25.
        float scale = (float) Math.max(lower, Math.min(upper, currentScale * factor));
        float step = scale / currentScale;
        currentScale = scale;
        // Scaling about the focus keeps the point under the fingers in place.
        matrix.postScale(step, step, focusX, focusY);
        fixScaleTranslation();
    }

    /**
     * Keeps the picture within its edges and centres it on an axis where it is smaller than the
     * view.
     */
    void fixScaleTranslation() {
        // The picture is clamped first; then, on each axis where it is smaller than the view, its
        // position is overridden so it sits exactly centred rather than anywhere inside.
        fixTranslation();
        matrix.getValues(matrixValues);
        if (getImageWidth() < viewWidth) {
            matrixValues[Matrix.MTRANS_X] = (viewWidth - getImageWidth()) / 2;
        }
        if (getImageHeight() < viewHeight) {
            matrixValues[Matrix.MTRANS_Y] = (viewHeight - getImageHeight()) / 2;
        }
        matrix.setValues(matrixValues);
    }

    /**
     * Moves the picture back so that, where it is larger than the view, it covers the view, and
     * elsewhere it lies inside it.
     */
    void fixTranslation() {
        matrix.getValues(matrixValues);
        float fixX = fixOffset(matrixValues[Matrix.MTRANS_X], viewWidth, getImageWidth());
        float fixY = fixOffset(matrixValues[Matrix.MTRANS_Y], viewHeight, getImageHeight());
        matrix.postTranslate(fixX, fixY);
    }

    private float fixOffset(float offset, float viewSize, float contentSize) {
        // Allowed offsets run from view−content to 0 when the content is larger, and from 0 to
        // view−content when it is smaller. The result is the shift that brings the offset into
        // range: for view 300, content 900 and offset 100, the range is [−600, 0] and it returns
        // −100.
        float low = Math.min(0, viewSize - contentSize);
        float high = Math.max(0, viewSize - contentSize);
        return Math.max(low, Math.min(high, offset)) - offset;
    }

    /**
     * A picture that fits the view along an axis is not dragged along it.
     */
    float clampDrag(float delta, float viewSize, float contentSize) {
        // On an axis where the picture fits, drags are dropped so a fitted picture stays centred.
        return contentSize <= viewSize ? 0 : delta;
    }

    /**
     * Inverts matrix to turn a view point into bitmap pixels; with clipToBitmap the point is held
     * inside the drawable's intrinsic bounds.
     */
    PointF viewToImagePoint(float x, float y, boolean clipToBitmap) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = { x, y };
        inverse.mapPoints(point);
        if (clipToBitmap) {
            point[0] = Math.max(0, Math.min(getDrawable().getIntrinsicWidth(), point[0]));
            point[1] = Math.max(0, Math.min(getDrawable().getIntrinsicHeight(), point[1]));
        }
        return new PointF(point[0], point[1]);
    }

    PointF imageToViewPoint(float x, float y) {
        float[] point = { x, y };
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    void postOnAnimationCompat(Runnable runnable) {
        // Runs the runnable before the next frame is drawn, giving the animation helpers one place
        // to schedule their frame steps.
        postOnAnimation(runnable);
    }
}
