/*
 * Binder returned to clients bound to Service_locks; getService hands back the instance given at
 * construction so clients can call it directly.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.os.Binder;

public class LocalBinder extends Binder {
    final Service_locks service;

    public LocalBinder(Service_locks mainServiceInstance) {
        service = mainServiceInstance;
    }

    public Service_locks getService() {
        return service;
    }

}
