package com.mopub.mobileads;

import android.app.Activity;

/**
 * Stand-in for the MoPub SDK (ads are not rebuilt here). There is no ad, so load fails with
 * NO_FILL, unless a test's own call to serve gives one: then load makes it ready, and show shows
 * it and has it dismissed.
 */
public class MoPubInterstitial {
    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private static boolean hasAd;
    private InterstitialAdListener listener;
    private boolean ready;

    /** For tests only: whether the network has an ad from now on. */
    public static void serve(boolean ad) {
        hasAd = ad;
    }

    /**
     * Both arguments are ignored in this stub, unlike MoPub, whose interstitial keeps the activity
     * and ad unit id it loads and shows with.
     */
    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        ready = hasAd;
        if (ready) {
            listener.onInterstitialLoaded(this);
        } else {
            listener.onInterstitialFailed(this, MoPubErrorCode.NO_FILL);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
        listener.onInterstitialShown(this);
        listener.onInterstitialDismissed(this);
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
