// Stand-in for the Facebook Audience Network ad SDK: no ad network is reached from here.
package com.facebook.ads;

import android.content.Context;

/**
 * Interstitial. A load leaves it not loaded unless a test called deliverNext; showing a loaded
 * one reports it closed at once.
 */
public class InterstitialAd implements Ad {
    private static boolean deliverNext;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    /** For tests only: the next load delivers an ad. */
    public static void deliverNext() {
        deliverNext = true;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = deliverNext;
        deliverNext = false;
        if (loaded) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, new AdError());
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Reports the ad dismissed at once, with no onInterstitialDisplayed and nothing shown, unlike
     * the SDK, which shows a full-screen ad first.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            listener.onInterstitialDismissed(this);
        }
    }
}
