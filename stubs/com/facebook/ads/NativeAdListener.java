// Stand-in for the Facebook Audience Network ad SDK: no ad network is reached from here.
package com.facebook.ads;

/** Listener of a native ad: an ad's callbacks and the native ad's media having downloaded. */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
