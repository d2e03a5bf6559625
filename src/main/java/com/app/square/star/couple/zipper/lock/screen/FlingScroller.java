/*
 * Wraps either a Scroller (before Gingerbread) or an OverScroller (Gingerbread and later), chosen
 * once in the constructor and recorded in legacy. Every method forwards to whichever one was
 * created, and the other field stays null.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
class FlingScroller {
    final ImgTouchvi view;
    boolean legacy;
    Scroller scroller;
    OverScroller overScroller;

    public FlingScroller(ImgTouchvi imgTouchvi, Context context) {
        view = imgTouchvi;
        // Scroller is used on platforms older than Gingerbread because OverScroller only exists
        // from that level on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            legacy = true;
            scroller = new Scroller(context);
        } else {
            legacy = false;
            overScroller = new OverScroller(context);
        }
    }

    /**
     * The bounds are min/max pairs for the final position, and the fling comes to rest within
     * them.
     */
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        if (legacy) {
            scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        } else {
            overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        }
    }

    public void forceFinished(boolean finished) {
        if (this.legacy) {
            this.scroller.forceFinished(finished);
        } else {
            this.overScroller.forceFinished(finished);
        }
    }

    /**
     * FlingRunnable checks this before computeScrollOffset to decide whether to release the
     * scroller.
     */
    public boolean isFinished() {
        return this.legacy ? this.scroller.isFinished() : this.overScroller.isFinished();
    }

    /**
     * Returns true while the animation is still running, after updating the position that
     * getCurrentX/Y read.
     */
    public boolean computeScrollOffset() {
        if (this.legacy) {
            return this.scroller.computeScrollOffset();
        }
        // The OverScroller is advanced twice; only the second result is returned.
        this.overScroller.computeScrollOffset();
        return this.overScroller.computeScrollOffset();
    }

    public int getCurrentX() {
        return this.legacy ? this.scroller.getCurrX() : this.overScroller.getCurrX();
    }

    public int getCurrentY() {
        return this.legacy ? this.scroller.getCurrY() : this.overScroller.getCurrY();
    }
}
