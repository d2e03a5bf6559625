/*
 * Plays the device's part for the lock tests. It registers playable media for the app's raw
 * sounds, creates Service_locks, hands its binder to the binding Main_Apps made, and finds the
 * lock screen among the views held by the WindowManager. startLockService must run before a test
 * sends screen-off broadcasts or asks Main_Apps to show the lock. shownLockScreen idles the main
 * looper first, so queued show or hide work is applied before it looks.
 */
package com.app.square.star.couple.zipper.lock.screen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

/** Does the device's part, as Android would: sounds, the lock service and its binder. */
final class LockHost {
    /**
     * These are all the raw sounds the lock screen may play. Each must be registered before
     * Robolectric's MediaPlayer will prepare it.
     */
    static final int[] SOUNDS = { R.raw.volume1, R.raw.volume2, R.raw.volume3, R.raw.volume4, R.raw.volume5,
            R.raw.voulme6, R.raw.volume7, R.raw.volume8, R.raw.voulme9, R.raw.volume10 };

    /**
     * Builds the android.resource URI for a raw id, the same form the tests compare against a
     * player's data source.
     */
    static DataSource sound(int rawId) {
        return DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + rawId);
    }

    /** Creates Service_locks and hands its binder to the connection that Main_Apps bound. */
    static Service_locks startLockService() {
        for (int rawId : SOUNDS) {
            // Gives each sound a 250 ms duration and no preparation delay, so players prepare at
            // once.
            ShadowMediaPlayer.addMediaInfo(sound(rawId), new ShadowMediaPlayer.MediaInfo(250, 0));
        }
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric first answers the binding with no binder once the main looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        Service_locks service = Robolectric.buildService(Service_locks.class).create().get();
        // get(0) relies on Main_Apps' binding being the only one, or at least the first one,
        // recorded for the application.
        shadowOf(app).getBoundServiceConnections().get(0)
                .onServiceConnected(new ComponentName(app, Service_locks.class), service.onBind(null));
        return service;
    }

    /** The lock screen while it is shown, else null. */
    static LockScreenView shownLockScreen() {
        shadowOf(Looper.getMainLooper()).idle();
        WindowManager windowManager = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // Returns the first LockScreenView still added to the window manager. Removed views drop
        // out of this list, so null means the lock is hidden.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews()) {
            if (view instanceof LockScreenView) {
                return (LockScreenView) view;
            }
        }
        return null;
    }
}
