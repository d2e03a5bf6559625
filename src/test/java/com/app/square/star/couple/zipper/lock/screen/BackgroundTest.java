/*
 * Robolectric tests for the background screen and ImgTouchvi, run with native graphics so bitmaps
 * really draw and can be read back. Helpers fake the gallery's answer, build single- and
 * multi-pointer MotionEvents, and wait out zoom animations. The tests follow a tile tap or a
 * picked picture through SharedPreferences to the background LockHost shows. They also drive
 * pinch, double tap and drag through real touch events to check the scale limits and the edge
 * clamping.
 */
package com.app.square.star.couple.zipper.lock.screen;

import static com.app.square.star.couple.zipper.lock.screen.LockTest.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

/** The background screen (Back_list) and the zoomable picture view (ImgTouchvi). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundTest {

    /** Plays the gallery: answers the screen's pick with a picture of that colour, then shows the dialog. */
    static Dialog pickPicture(Activity activity, int color) {
        // Checks that the screen really launched a pick for images before answering it.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // A one-colour 40×20 picture is encoded as PNG, so the screen decodes it through
        // BitmapFactory as it would a real file.
        Bitmap picture = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Putting the colour in the uri keeps each picture's address distinct within one test.
        Uri uri = Uri.parse("content://media/external/images/media/" + color);
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // Runs queued main-thread work so that result handling and dialog.show finish before the
        // dialog is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    static void touch(View view, long downTime, long time, int action, float... xy) {
        // xy holds one x,y pair per pointer, and the ids are 0, 1 and so on in order; four values
        // make a two-finger event.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
        }
        // Every event of one gesture shares downTime, as GestureDetector and ScaleGestureDetector
        // expect.
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, time, action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0));
    }

    /**
     * Two taps 150 ms apart at the same spot, well within the double-tap window.
     */
    static void doubleTap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        touch(view, now, now, MotionEvent.ACTION_DOWN, x, y);
        touch(view, now, now + 50, MotionEvent.ACTION_UP, x, y);
        touch(view, now + 150, now + 150, MotionEvent.ACTION_DOWN, x, y);
        touch(view, now + 150, now + 200, MotionEvent.ACTION_UP, x, y);
    }

    /**
     * The drag is horizontal only, at y = 200, with one move 300 ms after the press, so it counts
     * as a scroll rather than a tap.
     */
    static void drag(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        touch(view, now, now, MotionEvent.ACTION_DOWN, fromX, 200);
        touch(view, now, now + 300, MotionEvent.ACTION_MOVE, toX, 200);
        touch(view, now, now + 600, MotionEvent.ACTION_UP, toX, 200);
    }

    /** Lets a zoom animation run out: it lasts 500 ms of real time. */
    static void finishAnimation() throws InterruptedException {
        // Sleeping lets the clock the animation reads move on; idling the looper afterwards runs
        // the pending frame callbacks so the animation reaches its end.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static float translationX(ImgTouchvi view) {
        float[] values = new float[9];
        view.matrix.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    static int centerPixel(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void aTappedWallpaperIsStoredAndShownOnTheLockScreen() {
        Back_list list = Robolectric.setupActivity(Back_list.class);
        // wallpaper_3 is index 2 of wallpaperViews, so bg3 is expected.
        list.findViewById(R.id.wallpaper_3).performClick();
        SharedPreferences prefs = list.getSharedPreferences("Common_names", 0);
        assertEquals(R.drawable.bg3, prefs.getInt("Wallper_News", 0));

        // Stored before the lock service starts, as every lock screen check in these tests does.
        prefs.edit().putString("Chalu_che", "Chalu_che").commit();
        LockHost.startLockService();
        Main_Apps.showLockScreen();
        assertShows(R.drawable.bg3, LockHost.shownLockScreen().findViewById(R.id.relative_mains).getBackground());
    }

    @Test
    public void aPickedPictureMovedAndTurnedIsAppliedAsTheWallpaperAndCancelStoresNothing() {
        Back_list list = Robolectric.setupActivity(Back_list.class);
        SharedPreferences prefs = list.getSharedPreferences("Common_names", 0);
        list.findViewById(R.id.wallpaper_gallery).performClick();
        Dialog dialog = pickPicture(list, Color.RED);
        // Cancel comes first, and the key must stay absent after it.
        dialog.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(prefs.contains("Wallper_News"));

        list.findViewById(R.id.wallpaper_gallery).performClick();
        dialog = pickPicture(list, Color.BLUE);
        ImgTouchvi image = dialog.findViewById(R.id.dialog_image);
        // A drag on the fitted picture, then rotate: the 40×20 blue picture becomes 20 wide in
        // App.selectedBitmap.
        drag(image, 100, 150);
        dialog.findViewById(R.id.dialog_rotate).performClick();
        assertEquals(20, App.selectedBitmap.getWidth());
        dialog.findViewById(R.id.dialog_apply).performClick();
        assertFalse(dialog.isShowing());
        // Apply reuses the int key the tiles write and keeps the snapshot itself as a string.
        assertEquals(83, prefs.getInt("Wallper_News", 0));
        Bitmap stored = App.decodeBitmap(prefs.getString("Picutre_gallerys", null));
        // The snapshot is as wide as the dialog frame, which is what captureLayout produces.
        assertEquals(((ViewGroup) dialog.findViewById(R.id.dialog_frame)).getWidth(), stored.getWidth());
        assertEquals(Color.BLUE, centerPixel(stored));
        // The centre stays blue after the drag and rotation, and the corner pixel is fully opaque.
        assertEquals(255, Color.alpha(stored.getPixel(0, 0)));

        prefs.edit().putString("Chalu_che", "Chalu_che").commit();
        LockHost.startLockService();
        Main_Apps.showLockScreen();
        BitmapDrawable wallpaper = (BitmapDrawable) LockHost.shownLockScreen().findViewById(R.id.relative_mains).getBackground();
        assertEquals(Color.BLUE, centerPixel(wallpaper.getBitmap()));
    }

    @Test
    public void pinchSnapsBackToMaxScaleDoubleTapTogglesAndDragsStopAtTheEdges() throws InterruptedException {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ImgTouchvi view = new ImgTouchvi(activity);
        // A bare activity hosts the view at 300×400, so every size in the checks below is known.
        activity.setContentView(view, new ViewGroup.LayoutParams(300, 400));
        Bitmap picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.setImageBitmap(picture);
        shadowOf(Looper.getMainLooper()).idle();
        // The 100×100 picture fits at 3, so its width of 300 equals the view; clampDrag then
        // ignores the drag, and x stays 0.
        assertEquals(300, view.getImageWidth(), 0.01);
        drag(view, 100, 250);
        assertEquals(0, translationX(view), 0.01);

        long now = SystemClock.uptimeMillis();
        touch(view, now, now, MotionEvent.ACTION_DOWN, 50, 200);
        // Encodes pointer index 1 into the action, as Android does for a second finger.
        int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        touch(view, now, now + 10, secondDown, 50, 200, 250, 200);
        for (int step = 1; step <= 4; step++) {
            // The fingers start 200 apart and spread to 400, 800, 1200 and 1600, a factor of 8, so
            // the pinch is capped at the stretched maximum of 3 × 1.25 = 3.75.
            touch(view, now, now + 10 + 20 * step, MotionEvent.ACTION_MOVE, 150 - 200 * step, 200, 150 + 200 * step, 200);
        }
        assertEquals(view.maxScale * 1.25f, view.currentScale, 0.01);
        int secondUp = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        // Lifting both fingers lets the view animate the stretched scale back to maxScale.
        touch(view, now, now + 110, secondUp, -650, 200, 950, 200);
        touch(view, now, now + 120, MotionEvent.ACTION_UP, -650, 200);
        finishAnimation();
        assertEquals(view.maxScale, view.currentScale, 0);

        // From maxScale a double tap goes to minScale, and the next one returns to maxScale.
        doubleTap(view, 150, 200);
        finishAnimation();
        assertEquals(view.minScale, view.currentScale, 0);
        doubleTap(view, 150, 200);
        finishAnimation();
        assertEquals(view.maxScale, view.currentScale, 0);

        // At 3× the picture is 900 wide; a far right drag stops at offset 0, and a far left one
        // stops at 300 − 900 = −600.
        drag(view, 100, 2000);
        assertEquals(0, translationX(view), 0.01);
        drag(view, 200, -3000);
        assertEquals(300 - view.getImageWidth(), translationX(view), 0.01);
    }
}
