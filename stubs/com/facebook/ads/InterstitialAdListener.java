// Stand-in for the Facebook Audience Network ad SDK: no ad network is reached from here.
package com.facebook.ads;

/** Listener of an interstitial: an ad's callbacks, and the interstitial shown and closed. */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
