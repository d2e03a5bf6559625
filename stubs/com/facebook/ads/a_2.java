// Stand-in for the Facebook Audience Network ad SDK: no ad network is reached from here.
package com.facebook.ads;

/** An ad: the native ad (an) and the interstitial (x). */
public interface a_2 {
}
