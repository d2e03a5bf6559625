// Stand-in for the Facebook Audience Network ad SDK: no ad network is reached from here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Native ad. A load reports an error, as there is no ad network, unless a test handed the next
 * ad's texts to deliverNext.
 */
public class NativeAd implements Ad {
    private static String[] nextTexts;
    private NativeAdListener listener;
    private String[] texts;

    public NativeAd(Context context, String placementId) {
    }

    /** For tests only: the next load delivers an ad with these texts. */
    public static void deliverNext(String title, String body, String socialContext, String callToAction, String sponsoredLabel) {
        nextTexts = new String[] { title, body, socialContext, callToAction, sponsoredLabel };
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Never calls onMediaDownloaded, which the SDK reports for a native ad's media.
     */
    public void loadAd() {
        texts = nextTexts;
        nextTexts = null;
        if (texts == null) {
            listener.onError(this, new AdError());
        } else {
            listener.onAdLoaded(this);
        }
    }

    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return texts[0];
    }

    public String getAdBodyText() {
        return texts[1];
    }

    public String getAdSocialContext() {
        return texts[2];
    }

    public boolean hasCallToAction() {
        return texts[3] != null;
    }

    public String getAdCallToAction() {
        return texts[3];
    }

    public String getSponsoredTranslation() {
        return texts[4];
    }

    /**
     * Does nothing, so no clicks or impressions are ever reported, unlike the SDK, which tracks
     * them on the registered views.
     */
    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
    }
}
