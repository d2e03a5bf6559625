// Stand-in for the Facebook Audience Network ad SDK: no ad network is reached from here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Native ad. A load reports an error, as there is no ad network, unless a test handed the next
 * ad's texts to deliverNext.
 */
public class an implements a_2 {
    private static String[] nextTexts;
    private at listener;
    private String[] texts;

    public an(Context context, String placementId) {
    }

    /** For tests only: the next load delivers an ad with these texts. */
    public static void deliverNext(String title, String body, String socialContext, String callToAction, String sponsoredLabel) {
        nextTexts = new String[] { title, body, socialContext, callToAction, sponsoredLabel };
    }

    public void a(at listener) {
        this.listener = listener;
    }

    public void i() {
        texts = nextTexts;
        nextTexts = null;
        if (texts == null) {
            listener.a(this, new i());
        } else {
            listener.a(this);
        }
    }

    public void v() {
    }

    public String m() {
        return texts[0];
    }

    public String n() {
        return texts[1];
    }

    public String p() {
        return texts[2];
    }

    public boolean k() {
        return texts[3] != null;
    }

    public String o() {
        return texts[3];
    }

    public String q() {
        return texts[4];
    }

    public void a(View adView, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
    }
}
