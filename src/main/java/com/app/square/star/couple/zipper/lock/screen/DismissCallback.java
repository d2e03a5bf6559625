/*
 * Notified by the touch, scale, fling and zoom code each time the view's image matrix may have
 * changed.
 */
package com.app.square.star.couple.zipper.lock.screen;

public interface DismissCallback {
    void onMatrixChanged();
}
