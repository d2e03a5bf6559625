// Stand-in for the Facebook Audience Network ad SDK: no ad network is reached from here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** The ad-choices view of a native ad. */
public class AdChoicesView extends View {
    /**
     * Ignores the ad and draws nothing, unlike the SDK's view, which shows the ad-choices icon.
     */
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
