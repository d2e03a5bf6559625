// Stand-in for the Facebook Audience Network ad SDK: no ad network is reached from here.
package com.facebook.ads;

/** An ad: the native ad and the interstitial. */
public interface Ad {
}
