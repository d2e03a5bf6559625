/*
 * Drives the launcher screens under Robolectric and checks, after each click or back press, which
 * screen is started next, whether the current one finishes, and which dialog or toast appears. The
 * static helpers are shared by the tests. nextStarted reads the next started intent as a class
 * name, or as its data string when the intent has no component. answer clicks a button of the
 * latest AlertDialog and idles the main looper. goOffline removes the active network so that the
 * app's connection check fails for the rest of that test.
 */
package com.app.square.star.couple.zipper.lock.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Launcher screens (BackAds, MainActivity). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    /**
     * Returns null when nothing was started. getNextStartedActivity also removes the intent it
     * returns, so a second call after one click gives null. A store link has no component, so it
     * is compared by its data string.
     */
    static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? next.getDataString() : next.getComponent().getClassName();
    }

    /** Clicks the dialog's button and lets it finish on the main looper. */
    static AlertDialog answer(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(which).performClick();
        // The dialog dismisses itself through a message on the main looper, so without this idle
        // isShowing would still report true.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline. The setting lasts until the test
        // ends, so every later click in the same test also sees no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void appStartsOnBackAdsWhoseButtonsOpenMainOrClose() {
        // The manifest must name Main_Apps as the application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof Main_Apps);
        // The package's real launch intent is used, so the test also checks that the manifest's
        // launcher entry is BackAds.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        BackAds backAds = Robolectric.buildActivity(BackAds.class, launch).setup().get();
        backAds.findViewById(R.id.btn_open).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(backAds));
        assertTrue(backAds.isFinishing());

        // A second instance is needed because the first one is already finishing.
        BackAds again = Robolectric.setupActivity(BackAds.class);
        again.findViewById(R.id.btn_close).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void startOpensSecondActAtOnceWithoutAdAndAfterTheLoadedAdIsClosed() {
        MainActivity noAd = Robolectric.setupActivity(MainActivity.class);
        noAd.findViewById(R.id.btn_start).performClick();
        assertEquals(Second_Act.class.getName(), nextStarted(noAd));
        assertTrue(noAd.isFinishing());

        // After deliverNext, the next MainActivity has an ad ready. Its first start click starts
        // nothing and keeps the activity open, and only the following click reaches Second_Act.
        com.facebook.ads.InterstitialAd.deliverNext();
        MainActivity withAd = Robolectric.setupActivity(MainActivity.class);
        withAd.findViewById(R.id.btn_start).performClick();
        assertNull(nextStarted(withAd));
        assertFalse(withAd.isFinishing());
        withAd.findViewById(R.id.btn_start).performClick();
        assertEquals(Second_Act.class.getName(), nextStarted(withAd));
    }

    @Test
    public void moreAppsAsksThenOpensTheStoreSearchOrToastsOffline() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btn_more_apps).performClick();
        // The negative button closes the dialog and starts nothing.
        assertFalse(answer(AlertDialog.BUTTON_NEGATIVE).isShowing());
        assertNull(nextStarted(main));

        main.findViewById(R.id.btn_more_apps).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        // With a network, the positive button opens a store intent with no component, whose data
        // string must equal App.marketSearchUrl.
        assertEquals(App.marketSearchUrl, nextStarted(main));

        goOffline();
        main.findViewById(R.id.btn_more_apps).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        // When offline, the same answer starts nothing and only shows the toast.
        assertNull(nextStarted(main));
        assertEquals("Please Check Internet Connection...!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateAppAsksThenOpensTheAppsOwnStorePageOrToastsOffline() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btn_rate_app).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        // The rate link is built from the app's own package name, so it follows the installed
        // package.
        assertEquals("market://details?id=" + main.getPackageName(), nextStarted(main));

        goOffline();
        main.findViewById(R.id.btn_rate_app).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertNull(nextStarted(main));
        assertEquals("Please Check Internet Connection...!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnMainAsksBeforeExitingAndBackOnSecondActReturnsToMain() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Each back press on MainActivity asks first: the negative answer keeps the activity, and
        // the positive answer finishes it.
        main.onBackPressed();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());

        // On Second_Act, back explicitly starts MainActivity and finishes itself, instead of just
        // popping the stack.
        Second_Act second = Robolectric.setupActivity(Second_Act.class);
        second.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextStarted(second));
        assertTrue(second.isFinishing());
    }
}
