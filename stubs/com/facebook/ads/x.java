// Stand-in for the Facebook Audience Network ad SDK: no ad network is reached from here.
package com.facebook.ads;

import android.content.Context;

/**
 * Interstitial. A load leaves it not loaded unless a test called deliverNext; showing a loaded
 * one reports it closed at once.
 */
public class x implements a_2 {
    private static boolean deliverNext;
    private aa listener;
    private boolean loaded;

    public x(Context context, String placementId) {
    }

    /** For tests only: the next load delivers an ad. */
    public static void deliverNext() {
        deliverNext = true;
    }

    public void a(aa listener) {
        this.listener = listener;
    }

    public void a() {
        loaded = deliverNext;
        deliverNext = false;
        if (loaded) {
            listener.a(this);
        } else {
            listener.a(this, new i());
        }
    }

    public boolean b() {
        return loaded;
    }

    public void c() {
        if (loaded) {
            loaded = false;
            listener.e(this);
        }
    }
}
