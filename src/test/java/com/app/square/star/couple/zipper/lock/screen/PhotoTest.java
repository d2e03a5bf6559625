/*
 * Checks the couple's photo screen. A picture is picked for each partner, stored as an encoded
 * string in the "Common_names" preferences, shown, and shown again by a new instance. Separately,
 * the composed frame is saved as the lock screen's photo. The test borrows pickPicture and
 * centerPixel from BackgroundTest and runs AsyncTasks inline, so open and choose only need to idle
 * the main looper before results are read. The storage permission must be granted before picking;
 * without it, the click requests the permission and never starts a picker.
 */
package com.app.square.star.couple.zipper.lock.screen;

import static com.app.square.star.couple.zipper.lock.screen.BackgroundTest.centerPixel;
import static com.app.square.star.couple.zipper.lock.screen.BackgroundTest.pickPicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The couple's photo screen (Back_imge_acts). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTest {
    SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Common_names", 0);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * This assumes the view holds a BitmapDrawable; any other drawable throws ClassCastException.
     */
    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static Back_imge_acts open() {
        Back_imge_acts photo = Robolectric.setupActivity(Back_imge_acts.class);
        // Idling runs anything posted during creation before the views are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return photo;
    }

    static void choose(Back_imge_acts photo, int button, int color) {
        // Clicks the partner's button, picks a picture of the given colour, applies it and idles,
        // so the picture is saved and shown before the method returns.
        photo.findViewById(button).performClick();
        pickPicture(photo, color).findViewById(R.id.dialog_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachPartnersPhotoIsPickedSavedShownAndShownAgainOnReopening() {
        Back_imge_acts photo = open();
        // Before any pick, the male view shows a default image whose centre pixel has a red value
        // of 200.
        assertEquals(200, Color.red(centerPixel(shown(photo.maleImageView))));
        photo.findViewById(R.id.photo_first).performClick();
        // Without the permission, the click starts one activity for result, and it is not a pick.
        assertNotEquals(Intent.ACTION_PICK, shadowOf(photo).getNextStartedActivityForResult().intent.getAction());
        assertNull(shadowOf(photo).getNextStartedActivityForResult());
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(photo).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        choose(photo, R.id.photo_first, Color.RED);
        assertEquals(Color.RED, centerPixel(App.decodeBitmap(prefs.getString("male1", null))));
        assertEquals(Color.RED, centerPixel(shown(photo.maleImageView)));
        choose(photo, R.id.photo_second, Color.GREEN);
        assertEquals(Color.GREEN, centerPixel(App.decodeBitmap(prefs.getString("female1", null))));
        assertEquals(Color.GREEN, centerPixel(shown(photo.femaleImageView)));
        assertEquals(Color.RED, centerPixel(shown(photo.maleImageView)));

        // A new instance reads both photos back from male1 and female1.
        Back_imge_acts again = open();
        assertEquals(Color.RED, centerPixel(shown(again.maleImageView)));
        assertEquals(Color.GREEN, centerPixel(shown(again.femaleImageView)));
    }

    @Test
    public void aPictureThatReturnsToARecreatedScreenIsNotSavedAndTheWaitEnds() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<Back_imge_acts> controller = Robolectric.buildActivity(Back_imge_acts.class).setup();
        // The button is clicked on the first instance, but the picture comes back to the recreated
        // one.
        controller.get().findViewById(R.id.photo_first).performClick();
        Back_imge_acts photo = controller.recreate().get();
        Dialog picked = pickPicture(photo, Color.RED);
        // From here on, each task runs on its own thread and is joined, so it leaves the main
        // thread but still ends before the click returns.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            Thread worker = new Thread(task);
            worker.start();
            try {
                worker.join();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        picked.findViewById(R.id.dialog_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog closes, an error toast appears, and nothing is stored under male1.
        assertFalse(photo.genderDialog.isShowing());
        assertEquals("Something Wrong !!! Try again...", ShadowToast.getTextOfLatestToast());
        assertNull(prefs.getString("male1", null));
    }

    @Test
    public void setSavesTheFrameAsTheLockScreensPhoto() {
        Bitmap red = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        prefs.edit().putString("male1", App.encodeBitmap(red)).putString("Chalu_che", "Chalu_che").commit();
        Back_imge_acts photo = open();
        photo.findViewById(R.id.photo_set).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Background Change Successfully...", ShadowToast.getTextOfLatestToast());
        Bitmap saved = App.decodeBitmap(prefs.getString("Images_savings", null));
        // The saved frame is as wide as the activity's backgroundBitmap. For a width of 400, the
        // pixel at x 100 and half the height must be red, from the stored male1 photo.
        assertEquals(photo.backgroundBitmap.getWidth(), saved.getWidth());
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 2));

        LockHost.startLockService();
        // Showing the lock directly puts the same saved frame on the lock screen's photo view,
        // with the same width and the same red pixel.
        Main_Apps.showLockScreen();
        Bitmap onLock = shown((ImageView) LockHost.shownLockScreen().findViewById(R.id.imageShowPhoto));
        assertEquals(saved.getWidth(), onLock.getWidth());
        assertEquals(Color.RED, onLock.getPixel(onLock.getWidth() / 4, onLock.getHeight() / 2));
    }
}
