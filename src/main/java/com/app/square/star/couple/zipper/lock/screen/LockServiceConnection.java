/*
 * Casts the binder received on binding to LocalBinder and stores it in the static field
 * Main_Apps.lockService. Disconnection leaves that field unchanged.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class LockServiceConnection implements ServiceConnection {
    final Main_Apps apps;

    LockServiceConnection(Main_Apps main_Apps) {
        this.apps = main_Apps;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Main_Apps.lockService = (LocalBinder) iBinder;
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
