// Stand-in for the Facebook Audience Network ad SDK's debug settings: no ad network is reached from here.
package com.facebook.samples.ads.debugsettings;

import android.content.Context;

public class DebugSettings {
    /** Would apply the SDK's debug settings; there are none here. */
    public static void initialize(Context context) {
    }
}
