package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * Stand-in for the StartApp SDK (ads are not rebuilt here). There is no ad, unless a test's own
 * call to serve gives one: then it is what loadAd gives, and showAd displays and hides it.
 */
public class StartAppAd {
    private static Ad served;

    /** For tests only: the ad the network gives from now on, or null for none. */
    public static void serve(Ad ad) {
        served = ad;
    }

    /**
     * The context is ignored in this stub, unlike StartApp, which keeps it for loading ads.
     */
    public StartAppAd(Context context) {
    }

    /** The ad for a banner or native slot under adTag, or null when there is none. */
    public Ad loadAd(String adTag) {
        return served;
    }

    public void showAd(AdDisplayListener listener) {
        if (served == null) {
            listener.adNotDisplayed(null);
        } else {
            listener.adDisplayed(served);
            listener.adHidden(served);
        }
    }
}
