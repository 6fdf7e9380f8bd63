package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Unity Ads SDK (ads are not rebuilt here). With no ad service, initialize fails
 * and tells the listeners, unless a test's own call to serve says the SDK is up; show completes
 * when serve gave an ad and fails otherwise.
 */
public final class UnityAds {
    /**
     * Empty in this stub, unlike Unity Ads, whose FinishState has ERROR, SKIPPED and COMPLETED.
     */
    public enum FinishState {
    }

    public enum UnityAdsError {
        INITIALIZE_FAILED
    }

    public enum UnityAdsShowError {
        NO_FILL
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static boolean initialized, hasAd;

    /** For tests only: whether the SDK is up, and whether it has an ad to show. */
    public static void serve(boolean up, boolean ad) {
        initialized = up;
        hasAd = ad;
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    /**
     * Does nothing when serve said up, unlike Unity Ads, which starts its SDK here.
     */
    public static void initialize(Context context, String gameId) {
        if (!initialized) {
            for (IUnityAdsListener listener : listeners) {
                listener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "no ad service for game " + gameId);
            }
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (hasAd) {
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        } else {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NO_FILL, "no ad");
        }
    }
}
