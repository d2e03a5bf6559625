// Stand-in for the Facebook Audience Network ad SDK: no ad network is reached from here.
package com.facebook.ads;

/** The error a load reports when no ad is delivered. */
public class AdError {
}
