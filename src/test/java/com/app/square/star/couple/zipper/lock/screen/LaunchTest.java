package com.app.square.star.couple.zipper.lock.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue: launcher screens (BackAds, MainActivity). */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void appStartsOnBackAdsWhoseButtonsOpenMainOrClose() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Main_Apps);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        BackAds backAds = Robolectric.buildActivity(BackAds.class, launch).setup().get();
        backAds.findViewById(R.id.btn_open).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(backAds).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backAds.isFinishing());

        BackAds again = Robolectric.setupActivity(BackAds.class);
        again.findViewById(R.id.btn_close).performClick();
        assertTrue(again.isFinishing());
    }
}
