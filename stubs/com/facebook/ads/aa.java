// Stand-in for the Facebook Audience Network ad SDK: no ad network is reached from here.
package com.facebook.ads;

/** Listener of an interstitial: the native ad's callbacks and e(ad), the ad was closed. */
public interface aa extends at {
    void e(a_2 ad);
}
