/*
 * Touch-handling states the image view moves between, which keep drags, pinches, flings and zoom
 * animations apart.
 */
package com.app.square.star.couple.zipper.lock.screen;

enum TouchMode {
    NONE,
    DRAG,
    ZOOM,
    FLING,
    ANIMATE_ZOOM
}
