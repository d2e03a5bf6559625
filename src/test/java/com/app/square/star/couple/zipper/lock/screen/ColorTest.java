/*
 * Robolectric tests for the two colour screens, which share the color_picker layout and therefore
 * the same ids. applyBlue drives the picker, Apply and Back. lockScreenText starts the lock
 * service and returns a view from the shown lock screen, so each test follows a colour from
 * storage to the TextView that uses it. The last test takes both screens through the Back dialog's
 * Cancel and then OK, and checks that nothing was stored.
 */
package com.app.square.star.couple.zipper.lock.screen;

import static com.app.square.star.couple.zipper.lock.screen.LaunchTest.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.larswerkman.holocolorpicker.ColorPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The clock and date colour screens (Clock_color, Date_color). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorTest {
    /**
     * Pure blue with alpha 128; the tests expect the stored and shown colour to be plain BLUE, at
     * alpha 255.
     */
    static final int HALF_BLUE = Color.argb(128, 0, 0, 255);

    /** Sets a half transparent blue on the wheel, applies it, and goes back. */
    static Activity applyBlue(Class<? extends Activity> screen) {
        Activity activity = Robolectric.setupActivity(screen);
        ((ColorPicker) activity.findViewById(R.id.color_picker)).setColor(HALF_BLUE);
        activity.findViewById(R.id.color_apply).performClick();
        // Apply confirms with this toast; Back afterwards finishes at once, with no dialog.
        assertEquals("Color change successfully", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.color_back).performClick();
        assertTrue(activity.isFinishing());
        return activity;
    }

    static TextView lockScreenText(int id) {
        Context app = RuntimeEnvironment.getApplication();
        // The same "Chalu_che" value the other lock screen checks store before starting LockHost.
        app.getSharedPreferences("Common_names", 0).edit().putString("Chalu_che", "Chalu_che").commit();
        LockHost.startLockService();
        Main_Apps.showLockScreen();
        return LockHost.shownLockScreen().findViewById(id);
    }

    @Test
    public void clockColourIsStoredOpaqueAndColoursTheLockScreensTime() {
        Activity clock = applyBlue(Clock_color.class);
        assertEquals(Color.BLUE, SettingsPrefs.getColorClockOne(clock));
        assertEquals(Color.BLUE, lockScreenText(R.id.Time_for_lockscreens).getCurrentTextColor());
    }

    @Test
    public void dateColourIsStoredOpaqueAndColoursTheLockScreensDate() {
        Activity date = applyBlue(Date_color.class);
        assertEquals(Color.BLUE, SettingsPrefs.getColorClockTwo(date));
        assertEquals(Color.BLUE, lockScreenText(R.id.Date_for_lockscreens).getCurrentTextColor());
    }

    @Test
    public void backBeforeApplyAsksAndOkLeavesWithoutStoringWhileCancelStays() {
        // Both screens run the same flow, since they share the layout and the dialog text.
        for (Class<? extends Activity> screen : java.util.Arrays.asList(Clock_color.class, Date_color.class)) {
            Activity activity = Robolectric.setupActivity(screen);
            ((ColorPicker) activity.findViewById(R.id.color_picker)).setColor(HALF_BLUE);
            activity.findViewById(R.id.color_back).performClick();
            assertEquals("Do you want to back without change color ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
            // Cancel keeps the screen open; the second Back raises the dialog again, and OK
            // finishes.
            answer(AlertDialog.BUTTON_NEGATIVE);
            assertFalse(activity.isFinishing());
            activity.findViewById(R.id.color_back).performClick();
            answer(AlertDialog.BUTTON_POSITIVE);
            assertTrue(activity.isFinishing());
        }
        // WHITE is what the getters answer here, after neither OK nor Cancel wrote a colour for
        // either screen.
        assertEquals(Color.WHITE, SettingsPrefs.getColorClockOne(RuntimeEnvironment.getApplication()));
        assertEquals(Color.WHITE, SettingsPrefs.getColorClockTwo(RuntimeEnvironment.getApplication()));
    }
}
