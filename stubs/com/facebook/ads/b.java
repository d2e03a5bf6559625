// Stand-in for the Facebook Audience Network ad SDK: no ad network is reached from here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** The ad-choices view of a native ad. */
public class b extends View {
    public b(Context context, an nativeAd, boolean expandable) {
        super(context);
    }
}
