/*
 * Exercises the lock end to end under Robolectric. It covers turning the lock on through the
 * permission screens, the stored sound, vibrate, colour and wallpaper settings, and the screen-off
 * and phone-state broadcasts that show and hide the lock view. It also covers the zipper drag and
 * the passcode keypad. Tests set up state by writing keys straight into the "Common_names"
 * preferences and by setting App's static fields. LockHost must start the service before a
 * broadcast can show the lock. AsyncTasks run inline, so their results are visible as soon as the
 * triggering click returns. The helpers deliver touches, digits and permission answers through the
 * same entry points the framework uses.
 */
package com.app.square.star.couple.zipper.lock.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** The lock itself (turning it on, the passcode, the lock screen service and the unlock gestures). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LockTest {
    /**
     * Both fields are set in setUp before each test; prefs is the preferences file the app code
     * reads.
     */
    Application app;
    SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("Common_names", 0);
        // Runs AsyncTasks on the calling thread, so background work finishes before the click that
        // started it returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The static flag is reset before every test because app classes keep their static fields
        // between tests in the same process.
        App.changingPasscode = false;
    }

    static void assertShows(int drawableId, Drawable drawable) {
        // Constant states are compared because each getDrawable call returns a new Drawable, while
        // drawables from one resource share a single state.
        assertSame(RuntimeEnvironment.getApplication().getDrawable(drawableId).getConstantState(), drawable.getConstantState());
    }

    void turnLockOn() {
        // commit writes synchronously, so the next broadcast already reads the new value.
        prefs.edit().putString("Chalu_che", "Chalu_che").commit();
    }

    void screenOff() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    }

    void phoneState(String state) {
        app.sendBroadcast(new Intent("android.intent.action.PHONE_STATE").putExtra(TelephonyManager.EXTRA_STATE, state));
    }

    /** A finger that goes down at (x, fromY), moves to toY and lifts there. */
    static void drag(View view, float x, float fromY, float toY) {
        // All three events share one down time, as a single gesture must. The move and the lift
        // come 50 ms and 100 ms later.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, toY, 0));
    }

    /** Pulls the zipper from its tab down into the last tenth of its height. */
    static void unzip(LockScreenView lock) {
        ImageView zip = lock.zipImageView;
        // For a view 1200 pixels tall, the finger goes from y 100 to y 1140, in the view's
        // horizontal middle.
        drag(zip, zip.getWidth() / 2f, zip.getHeight() / 12f, zip.getHeight() * 0.95f);
    }

    static void type(LockScreenView lock, String digits) {
        int[] buttons = { R.id.Btn_zeros, R.id.Btn_Ones, R.id.Btn_twos, R.id.Btn_threees, R.id.Btn_fours,
                R.id.Btn_fives, R.id.Btn_sixs, R.id.Btn_sevens, R.id.Btn_eights, R.id.Btn_nines };
        for (char digit : digits.toCharArray()) {
            // digit - '0' turns '0' into index 0 and '9' into index 9. Any other character would
            // fall outside the array.
            lock.findViewById(buttons[digit - '0']).performClick();
        }
    }

    /** Answers the last permission request the way Android delivers it; no result is an interrupted request. */
    static void answerPermission(Activity activity, int... results) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // These extras are the keys the framework's permission result carries, so the activity's
        // onRequestPermissionsResult receives the requested names and these results.
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // The answer is routed through the internal requestPermissions result path, using the
        // request code of the last request.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer);
    }

    /**
     * Plays the host for a screen that turns something on: the overlay permission screen answers
     * granted, the phone-state request is first interrupted, then denied, "later" closes each
     * explanation, a second denial's "let's do this" asks again, and then it is granted.
     */
    static void grantThroughPermissionScreens(Activity activity) {
        ShadowActivity.IntentForResult overlay = shadowOf(activity).getNextStartedActivityForResult();
        // The first step must be the overlay settings screen, requested with code 123.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        assertEquals(123, overlay.requestCode);
        // Overlay permission is granted before the result comes back, so the activity's check
        // passes even though the result code is canceled.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(overlay.intent, Activity.RESULT_CANCELED, null);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked.requestedPermissions[0]);

        // An answer with no results makes the activity show an explanation, and later closes it.
        answerPermission(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_later).performClick();
        answerPermission(activity, PackageManager.PERMISSION_DENIED);
        Dialog explanation = ShadowDialog.getLatestDialog();
        explanation.findViewById(R.id.btn_later).performClick();
        assertFalse(explanation.isShowing());
        // After a denial, later must not ask again, so the last request is still the same object.
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());

        answerPermission(activity, PackageManager.PERMISSION_DENIED);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_letdothis).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After the second denial, "let's do this" closes the explanation and sends a new request.
        assertNotSame(asked, shadowOf(activity).getLastRequestedPermission());

        // The shadow grants the permission before the final answer, so a later permission check
        // agrees with the granted result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        answerPermission(activity, PackageManager.PERMISSION_GRANTED);
    }

    @Test
    public void lockTurnsOnThroughThePermissionsAndOffAgain() {
        Second_Act second = Robolectric.setupActivity(Second_Act.class);
        Button toggle = second.findViewById(R.id.Enable_for_Btns);
        toggle.performClick();
        // The first click only starts the permission flow. The stored value stays off until the
        // flow completes.
        assertEquals("Off_che", prefs.getString("Chalu_che", "Off_che"));
        grantThroughPermissionScreens(second);
        assertEquals("Chalu_che", prefs.getString("Chalu_che", null));
        // Turning the lock on starts Service_locks, and turning it off stops it.
        assertEquals(Service_locks.class.getName(), shadowOf(second).getNextStartedService().getComponent().getClassName());
        assertShows(R.drawable.ontogal, toggle.getBackground());

        toggle.performClick();
        assertEquals("Off_che", prefs.getString("Chalu_che", null));
        assertEquals(Service_locks.class.getName(), shadowOf(second).getNextStoppedService().getComponent().getClassName());
        assertShows(R.drawable.offtogal, toggle.getBackground());
    }

    @Test
    public void soundAndVibrateTogglesAreStoredAndReadByTheLockScreen() {
        Second_Act second = Robolectric.setupActivity(Second_Act.class);
        second.findViewById(R.id.Sound_Settings).performClick();
        second.findViewById(R.id.Vibret_for_relatives).performClick();
        assertTrue(SettingsPrefs.isVolumesOn(app));
        assertTrue(SettingsPrefs.isVibrateOn(app));
        assertShows(R.drawable.ontogal, second.findViewById(R.id.Sound_Settings).getBackground());
        assertShows(R.drawable.ontogal, second.findViewById(R.id.Vibrat_for_setvibreates).getBackground());

        turnLockOn();
        LockHost.startLockService();
        // The static flag is cleared so the assertion below shows that showing the lock reloads it
        // from preferences.
        App.soundEnabled = false;
        screenOff();
        assertNotNull(LockHost.shownLockScreen());
        assertTrue(App.soundEnabled);
        assertTrue(App.vibrateEnabled);

        second.findViewById(R.id.Sound_Settings).performClick();
        assertFalse(SettingsPrefs.isVolumesOn(app));
        assertShows(R.drawable.offtogal, second.findViewById(R.id.Sound_Settings).getBackground());
    }

    @Test
    public void screenOffShowsTheLockScreenOnlyWhenOnAndACallStepsAside() {
        LockHost.startLockService();
        screenOff();
        // With the lock never turned on, screen off shows nothing.
        assertNull(LockHost.shownLockScreen());

        turnLockOn();
        screenOff();
        assertNotNull(LockHost.shownLockScreen());
        // A ringing call removes the lock view, and going back to idle shows it again.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        assertNull(LockHost.shownLockScreen());
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        assertNotNull(LockHost.shownLockScreen());
    }

    @Test
    public void pullingTheZipperFromItsTabToTheBottomUnlocksWithTheChosenSound() {
        SettingsPrefs.setVolumes(app, true);
        SettingsPrefs.setPosition(app, 3);
        turnLockOn();
        LockHost.startLockService();
        screenOff();
        LockScreenView lock = LockHost.shownLockScreen();
        ImageView zip = lock.zipImageView;
        float x = zip.getWidth() / 2f;

        // None of these three drags may unlock: one starts at mid-height, one starts near the left
        // edge, and one stops halfway. After each, the zipper returns to the first frame.
        drag(zip, x, zip.getHeight() / 2f, zip.getHeight() * 0.95f);
        assertNotNull(LockHost.shownLockScreen());
        assertShows(R.drawable.first_unzip_1, zip.getBackground());
        drag(zip, zip.getWidth() * 0.1f, zip.getHeight() / 12f, zip.getHeight() * 0.95f);
        assertNotNull(LockHost.shownLockScreen());
        drag(zip, x, zip.getHeight() / 12f, zip.getHeight() / 2f);
        assertNotNull(LockHost.shownLockScreen());
        assertShows(R.drawable.first_unzip_1, zip.getBackground());

        unzip(lock);
        assertNull(LockHost.shownLockScreen());
        // Stored position 3 selects volume3, and its player has started.
        assertEquals(LockHost.sound(R.raw.volume3), shadowOf(lock.soundPlayer).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(lock.soundPlayer).getState());
        MediaPlayer played = lock.soundPlayer;
        // The next screen off reuses the same view, and the earlier player has been released.
        screenOff();
        assertSame(lock, LockHost.shownLockScreen());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(played).getState());
    }

    @Test
    public void passcodeIsChosenTwiceOnTheLockScreenThenStoredAndCanBeChangedOrTurnedOff() {
        LockHost.startLockService();
        Passower_setting passcode = Robolectric.setupActivity(Passower_setting.class);
        // In the laid-out screen, the passcode text must end before the toggle begins.
        assertTrue(passcode.findViewById(R.id.Password_texts).getRight() <= passcode.findViewById(R.id.true_btns).getLeft());
        passcode.findViewById(R.id.Change_Passwords_relatives).performClick();
        // Trying to change the passcode before enabling it only shows a toast and shows no lock
        // screen.
        assertEquals("Please Enable Passcode than Change Passcode.", ShadowToast.getTextOfLatestToast());
        assertNull(LockHost.shownLockScreen());

        passcode.findViewById(R.id.true_btns).performClick();
        grantThroughPermissionScreens(passcode);
        assertTrue(prefs.getBoolean("PassWord_On", false));
        LockScreenView lock = LockHost.shownLockScreen();
        // Enabling the passcode shows the lock view, asking for a code and then for confirmation.
        // A mismatch shows a toast and starts over. A match stores the code under My_name and
        // hides the lock.
        assertEquals("Choose Passode", lock.passwordText.getText().toString());
        type(lock, "1234");
        assertEquals("Conform Passode", lock.passwordText.getText().toString());
        type(lock, "5678");
        assertEquals("Please Try Again", ShadowToast.getTextOfLatestToast());
        assertEquals("Choose Passode", lock.passwordText.getText().toString());
        type(lock, "1357");
        type(lock, "1357");
        assertEquals("1357", prefs.getString("My_name", null));
        assertNull(LockHost.shownLockScreen());

        // Change shows the lock view in choose mode again, and the enable toggle then clears
        // PassWord_On.
        passcode.findViewById(R.id.Change_Passwords_relatives).performClick();
        assertEquals("Choose Passode", LockHost.shownLockScreen().passwordText.getText().toString());
        passcode.findViewById(R.id.Passcode_enable_passwords).performClick();
        assertFalse(prefs.getBoolean("PassWord_On", true));
    }

    @Test
    public void rightPinUnlocksWhileAWrongOneShakesVibratesOnlyWithVibrateOnAndClearsAfterThePause() {
        // A stored passcode makes the keypad appear after unzipping, instead of unlocking.
        prefs.edit().putBoolean("PassWord_On", true).putString("My_name", "2468").commit();
        turnLockOn();
        LockHost.startLockService();
        screenOff();
        LockScreenView lock = LockHost.shownLockScreen();
        unzip(lock);
        // secondPartLayout is static, so it is read from the class rather than from the instance.
        assertEquals(View.GONE, LockScreenView.secondPartLayout.getVisibility());
        assertNotNull(LockHost.shownLockScreen());

        type(lock, "13");
        // Two digits fill two dots. Delete then clears the whole entry, not one digit, which
        // empties both the string and the first dot.
        assertShows(R.drawable.passbacks, lock.passwordDot2.getBackground());
        lock.findViewById(R.id.Delete_Btns).performClick();
        assertEquals("", lock.enteredPassword);
        assertShows(R.drawable.passring, lock.passwordDot1.getBackground());

        // The fourth wrong digit locks input and starts the shake. There is no vibration while
        // vibrate is off. Further digits are ignored until idling runs the delayed reset, which
        // clears the entry and the dots.
        type(lock, "1357");
        assertTrue(lock.inputLocked);
        assertSame(LockScreenView.shakeAnimation, lock.animLayout.getAnimation());
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
        type(lock, "2");
        assertEquals("1357", lock.enteredPassword);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(lock.inputLocked);
        assertEquals("", lock.enteredPassword);
        assertShows(R.drawable.passring, lock.passwordDot4.getBackground());

        SettingsPrefs.setVibrate(app, true);
        // The lock view is hidden so that the next screen off can show the same instance again.
        Main_Apps.hideLockScreen();
        screenOff();
        assertSame(lock, LockHost.shownLockScreen());
        unzip(lock);
        type(lock, "1357");
        // With vibrate on, a wrong code vibrates for 500 ms. Idling then ends the pause, so the
        // right code unlocks.
        assertEquals(500, shadowOf(vibrator).getMilliseconds());
        shadowOf(Looper.getMainLooper()).idle();
        type(lock, "2468");
        assertNull(LockHost.shownLockScreen());
    }

    @Test
    public void showFrameShowsFramesZeroToTenAsTheyAreAndAnyOtherAsTheLast() {
        LockScreenView lock = new LockScreenView(app);
        // Frames 0 to 10 show themselves, while -1, 11 and 12 all show frame 11. frameIndex is
        // always one past the frame shown, so frame 12 shows unzipFrames[0][11] and sets
        // frameIndex to 12.
        for (int frame = -1; frame <= 12; frame++) {
            lock.showFrame(frame);
            int shown = frame >= 0 && frame <= 10 ? frame : 11;
            assertEquals(shown + 1, lock.frameIndex);
            assertShows(LockScreenView.unzipFrames[0][shown], lock.zipImageView.getBackground());
        }
    }

    @Test
    public void lockScreenShowsTheStoredColoursWallpaperAndPhoto() {
        // The photo and the picture differ in size and colour, so each check can tell which bitmap
        // is shown.
        Bitmap photo = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.MAGENTA);
        Bitmap picture = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.CYAN);
        SettingsPrefs.setColorClockOne(app, Color.RED);
        SettingsPrefs.setColorClockTwo(app, Color.GREEN);
        prefs.edit().putInt("Wallper_News", R.drawable.bg3).putString("Images_savings", App.encodeBitmap(photo)).commit();
        turnLockOn();
        LockHost.startLockService();
        screenOff();
        LockScreenView lock = LockHost.shownLockScreen();
        TextView time = lock.findViewById(R.id.Time_for_lockscreens);
        assertEquals(Color.RED, time.getCurrentTextColor());
        // The clock must read as two digits, a colon and two digits.
        assertTrue(time.getText().toString().matches("\\d\\d:\\d\\d"));
        assertEquals(Color.GREEN, ((TextView) lock.findViewById(R.id.Date_for_lockscreens)).getCurrentTextColor());
        assertShows(R.drawable.bg3, lock.findViewById(R.id.relative_mains).getBackground());
        Bitmap shown = ((BitmapDrawable) ((ImageView) lock.findViewById(R.id.imageShowPhoto)).getDrawable()).getBitmap();
        assertEquals(Color.MAGENTA, shown.getPixel(0, 0));

        // A drag that stays at one point makes the view read the preferences again. With the new
        // wallpaper value, the background becomes the gallery picture instead of bg3.
        prefs.edit().putInt("Wallper_News", 83).putString("Picutre_gallerys", App.encodeBitmap(picture)).commit();
        drag(lock.zipImageView, 1, 1, 1);
        assertEquals(Color.CYAN, ((BitmapDrawable) lock.findViewById(R.id.relative_mains).getBackground()).getBitmap().getPixel(2, 2));
    }
}
