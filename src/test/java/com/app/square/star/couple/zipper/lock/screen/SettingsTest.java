/*
 * Robolectric tests for the settings flow. Second_Act opens Third_Act, and Third_Act's rows start
 * each settings screen. Theme and sound choices are stored through SettingsPrefs, and the lock
 * screen later draws or plays them. The tests also check the ad areas and interstitials on several
 * screens. Ad outcomes come from the stub SDKs' static deliverNext flags, and each flag is used up
 * by the next load, so a deliverNext call has to come right before the setup or click whose load
 * it is meant for. The lock-screen checks start LockHost's service before Main_Apps.showLockScreen
 * and then inspect the shown screen's views.
 */
package com.app.square.star.couple.zipper.lock.screen;

import static com.app.square.star.couple.zipper.lock.screen.LaunchTest.nextStarted;
import static com.app.square.star.couple.zipper.lock.screen.LockTest.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/** Settings menu, theme and sound screens, and the ads on every screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    /**
     * The ten sound rows in position order: index i stands for stored position i + 1.
     */
    static final int[] SOUND_ROWS = { R.id.Voice_one, R.id.Voice_two, R.id.voice_three, R.id.voice_four, R.id.voice_fives,
            R.id.voice_sixes, R.id.voice_sevens, R.id.voice_eights, R.id.voice_ninns, R.id.voice_tens };
    /**
     * Each sound's choose button, in the same order as SOUND_ROWS; index i also means position i +
     * 1.
     */
    static final int[] SOUND_BUTTONS = { R.id.Voice_one_Btns, R.id.voice_two_btns, R.id.voice_three_btns, R.id.voice_four_btns,
            R.id.voice_fives_btns, R.id.voice_sixes_btns, R.id.voice_sevens_btns, R.id.voice_eights_btns, R.id.voice_ninns_btns,
            R.id.voice_tens_btns };

    /**
     * position is 1-based: for position 3, button index 2 must show trues and the other nine
     * trans; a position outside 1..10 expects every button to show trans.
     */
    static void assertOnlyChosen(Volume_Act volume, int position) {
        for (int i = 0; i < SOUND_BUTTONS.length; i++) {
            assertShows(i + 1 == position ? R.drawable.trues : R.drawable.trans, volume.findViewById(SOUND_BUTTONS[i]).getBackground());
        }
    }

    /**
     * Reads a non-public field by its name through reflection, so a renamed field fails only at
     * run time; the name differs per screen ("interstitial" in Third_Act, "interstitialAd" in
     * Volume_Act).
     */
    static boolean admobLoaded(Activity activity, String field) {
        return ((InterstitialAd) ReflectionHelpers.getField(activity, field)).isLoaded();
    }

    @Test
    public void settingsRowsOpenTheirScreensAndBackReturnsToSecondAct() {
        // Second_Act's settings row only has to start Third_Act; Third_Act's own rows are then
        // checked on a separately set-up instance.
        Second_Act second = Robolectric.setupActivity(Second_Act.class);
        second.findViewById(R.id.Setting_rels).performClick();
        assertEquals(Third_Act.class.getName(), nextStarted(second));

        Third_Act third = Robolectric.setupActivity(Third_Act.class);
        // rows and screens are parallel lists: rows[i] must start screens[i], and Btn_for_backs
        // leads back to Second_Act.
        int[] rows = { R.id.Changes_thesmas_mainrelatives, R.id.Passcode_setting_relatives, R.id.Backgroung_changres,
                R.id.Photo_relatives, R.id.Voice_Relativemins, R.id.Btn_for_backs };
        List<Class<?>> screens = Arrays.asList(Theme_chsnger.class, Passower_setting.class, Back_list.class,
                Back_imge_acts.class, Volume_Act.class, Second_Act.class);
        for (int i = 0; i < rows.length; i++) {
            third.findViewById(rows[i]).performClick();
            assertEquals(screens.get(i).getName(), nextStarted(third));
        }
        // The two colour rows open different screens and leave App.currentIndex at 2 and 3
        // respectively.
        third.findViewById(R.id.changes_color_thems).performClick();
        assertEquals(Clock_color.class.getName(), nextStarted(third));
        assertEquals(2, App.currentIndex);
        third.findViewById(R.id.Change_datecol_main_relatves).performClick();
        assertEquals(Date_color.class.getName(), nextStarted(third));
        assertEquals(3, App.currentIndex);
        // This row starts a system intent that has an action instead of a component, so its action
        // is compared rather than a class name.
        third.findViewById(R.id.lock_disable_relas).performClick();
        assertEquals(DevicePolicyManager.ACTION_SET_NEW_PASSWORD, shadowOf(third).getNextStartedActivity().getAction());

        // Back has to do both things: start Second_Act and finish Third_Act.
        third.onBackPressed();
        assertEquals(Second_Act.class.getName(), nextStarted(third));
        assertTrue(third.isFinishing());
    }

    @Test
    public void aChosenThemeIsStoredAndTheLockScreenDrawsItsFrames() {
        Theme_chsnger theme = Robolectric.setupActivity(Theme_chsnger.class);
        // themsForzippers2 stores background 1 and themsForzippers1 stores 0, so the stored index
        // is one less than the view's suffix.
        theme.findViewById(R.id.themsForzippers2).performClick();
        assertEquals(1, SettingsPrefs.getBackground(theme));
        assertEquals("Change Theme Successfully !!", ShadowToast.getTextOfLatestToast());

        // Stores the "Chalu_che" entry in "Common_names" before the service starts and the lock
        // screen is shown.
        SharedPreferences prefs = theme.getSharedPreferences("Common_names", 0);
        prefs.edit().putString("Chalu_che", "Chalu_che").commit();
        LockHost.startLockService();
        Main_Apps.showLockScreen();
        // Background 1 gives the second_unzip_1 frame on the zipper image.
        assertShows(R.drawable.second_unzip_1, LockHost.shownLockScreen().zipImageView.getBackground());
        // The screen is hidden so that the next show is checked after the theme is changed back.
        Main_Apps.hideLockScreen();

        // Going back to background 0 takes effect on the next show without starting the service
        // again.
        theme.findViewById(R.id.themsForzippers1).performClick();
        assertEquals(0, SettingsPrefs.getBackground(theme));
        Main_Apps.showLockScreen();
        assertShows(R.drawable.first_unzip_1, LockHost.shownLockScreen().zipImageView.getBackground());
    }

    @Test
    public void eachSoundRowStoresItsPositionMarksOnlyItsButtonAndTheLockScreenPlaysIt() {
        // With no position stored yet, the screen marks sound 1.
        Volume_Act volume = Robolectric.setupActivity(Volume_Act.class);
        assertOnlyChosen(volume, 1);
        for (int i = 0; i < SOUND_ROWS.length; i++) {
            // Clicking button i stores position i + 1 and moves the mark to that button.
            volume.findViewById(SOUND_BUTTONS[i]).performClick();
            assertEquals(i + 1, SettingsPrefs.getPosition(volume));
            assertOnlyChosen(volume, i + 1);
            assertEquals("Set Sound Sucessfully", ShadowToast.getTextOfLatestToast());
            // A row click also stores its own position, offset by five from the button: for i = 7,
            // row (7 + 5) % 10 = 2 stores 3.
            volume.findViewById(SOUND_ROWS[(i + 5) % 10]).performClick();
            assertEquals((i + 5) % 10 + 1, SettingsPrefs.getPosition(volume));
        }
        // A position written directly is picked up by a newly created screen, so the mark follows
        // SettingsPrefs when the screen is created.
        for (int position = 1; position <= 10; position++) {
            SettingsPrefs.setPosition(volume, position);
            assertOnlyChosen(Robolectric.setupActivity(Volume_Act.class), position);
        }

        // The loop above ended with position 10, so the lock screen's player must have the source
        // that LockHost.sound gives for R.raw.volume10.
        LockHost.startLockService();
        Main_Apps.showLockScreen();
        assertEquals(LockHost.sound(R.raw.volume10), shadowOf(LockHost.shownLockScreen().soundPlayer).getDataSource());
    }

    @Test
    public void nativeAdsFillTheirAreaAndNoAdOrNoNetworkLeavesItEmptyOrFlat() {
        // Four screens that share the same native ad layout ids.
        List<Class<? extends Activity>> screens = Arrays.asList(Second_Act.class, Passower_setting.class, Theme_chsnger.class, Back_list.class);
        for (Class<? extends Activity> screen : screens) {
            // Only the next load gets an ad, so on each screen the first activity is filled and
            // the second one (noAd) gets the error.
            com.facebook.ads.NativeAd.deliverNext("Title", "Body", "Social", "Install", "Sponsored");
            LinearLayout container = Robolectric.setupActivity(screen).findViewById(R.id.native_ad_container);
            for (Object[] text : new Object[][] { { R.id.native_ad_title, "Title" }, { R.id.native_ad_body, "Body" },
                    { R.id.native_ad_social_context, "Social" }, { R.id.native_ad_call_to_action, "Install" },
                    { R.id.native_ad_sponsored_label, "Sponsored" } }) {
                // The screen's name is the assertion message, so a failure tells which screen
                // broke.
                assertEquals(screen.getSimpleName(), text[1], ((TextView) container.findViewById((Integer) text[0])).getText().toString());
            }
            Activity noAd = Robolectric.setupActivity(screen);
            // While online, a screen with no ad has an empty container, but its ad area keeps a
            // non-zero height.
            assertEquals(0, ((LinearLayout) noAd.findViewById(R.id.native_ad_container)).getChildCount());
            assertNotEquals(0, noAd.findViewById(R.id.scrollads).getLayoutParams().height);
        }
        // Offline, every ad area collapses to height 0, as does mainLayout1 on Third_Act and on
        // Volume_Act.
        LaunchTest.goOffline();
        for (Class<? extends Activity> screen : screens) {
            assertEquals(0, Robolectric.setupActivity(screen).findViewById(R.id.scrollads).getLayoutParams().height);
        }
        assertEquals(0, Robolectric.setupActivity(Third_Act.class).findViewById(R.id.mainLayout1).getLayoutParams().height);
        assertEquals(0, Robolectric.setupActivity(Volume_Act.class).findViewById(R.id.mainLayout1).getLayoutParams().height);
    }

    @Test
    public void aLoadedAdmobInterstitialShowsOnARowClickAndANewOneIsRequestedWhenClosed() {
        // Used up by the load that Third_Act makes during setup, so its interstitial is loaded
        // right away.
        InterstitialAd.deliverNext();
        Third_Act third = Robolectric.setupActivity(Third_Act.class);
        assertTrue(admobLoaded(third, "interstitial"));
        // Arms the reload: the Voice row shows the ad, its close requests a new one, and that
        // request uses this flag, so the ad is loaded again.
        InterstitialAd.deliverNext();
        third.findViewById(R.id.Voice_Relativemins).performClick();
        assertTrue(admobLoaded(third, "interstitial"));
        // No flag is pending now, so after this click's show the new request leaves the
        // interstitial not loaded.
        third.findViewById(R.id.Passcode_setting_relatives).performClick();
        assertFalse(admobLoaded(third, "interstitial"));

        InterstitialAd.deliverNext();
        Volume_Act volume = Robolectric.setupActivity(Volume_Act.class);
        // The first sound click leaves the ad loaded; only the second click shows it, and the
        // reload that follows finds no flag.
        volume.findViewById(R.id.voice_two_btns).performClick();
        assertTrue(admobLoaded(volume, "interstitialAd"));
        volume.findViewById(R.id.voice_three_btns).performClick();
        assertFalse(admobLoaded(volume, "interstitialAd"));
    }

    @Test
    public void theFacebookInterstitialShowsOnTheColourRowsAndThenThirdActStopsPostingItsRunnable() {
        // With no Facebook ad delivered, a colour row click leaves isTimeUp false and keeps r
        // posted on the handler.
        ActivityController<Third_Act> noAd = Robolectric.buildActivity(Third_Act.class).setup();
        noAd.get().findViewById(R.id.changes_color_thems).performClick();
        assertFalse(noAd.get().isTimeUp);
        assertTrue(noAd.get().handler.hasCallbacks(noAd.get().r));

        // The first flag serves the load made during setup; the second serves the reload after the
        // shown ad closes, which is why isAdLoaded is still true after the click.
        com.facebook.ads.InterstitialAd.deliverNext();
        ActivityController<Third_Act> withAd = Robolectric.buildActivity(Third_Act.class).setup();
        Third_Act third = withAd.get();
        com.facebook.ads.InterstitialAd.deliverNext();
        third.findViewById(R.id.Change_datecol_main_relatves).performClick();
        assertTrue(third.isTimeUp);
        assertTrue(third.fbInterstitial.isAdLoaded());
        assertFalse(third.handler.hasCallbacks(third.r));
        // Pausing and resuming must not post r again once isTimeUp is set.
        withAd.pause().resume();
        assertFalse(third.handler.hasCallbacks(third.r));
    }
}
