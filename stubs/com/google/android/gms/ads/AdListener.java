// Stand-in for the Google Mobile Ads SDK: no ad network is reached from here.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * The only callback here; the SDK's listener also has load, failure and open callbacks.
     */
    public void onAdClosed() {
    }
}
