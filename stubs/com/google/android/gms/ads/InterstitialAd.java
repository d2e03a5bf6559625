// Stand-in for the Google Mobile Ads SDK: no ad network is reached from here.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Interstitial. A load leaves it not loaded unless a test called deliverNext; showing a loaded
 * one reports it closed at once.
 */
public class InterstitialAd {
    private static boolean deliverNext;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** For tests only: the next load delivers an ad. */
    public static void deliverNext() {
        deliverNext = true;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the state at once and calls no listener, unlike the SDK, which loads asynchronously and
     * reports the result.
     */
    public void loadAd(AdRequest request) {
        loaded = deliverNext;
        deliverNext = false;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            listener.onAdClosed();
        }
    }
}
