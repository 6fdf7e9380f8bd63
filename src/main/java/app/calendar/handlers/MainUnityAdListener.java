/*
 * Listens to a Unity Ads show started from MainActivity and logs each event. A failed show and a
 * finished show both call openMainCategory, so the category screen opens whether or not the ad
 * played. Start and click events only log.
 */
package app.calendar.handlers;

import android.util.Log;

import com.solroren.myanmarcalender2021.Activity.MainActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class MainUnityAdListener implements IUnityAdsShowListener {
    public final MainActivity activity;

    public MainUnityAdListener(MainActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        Log.e("TAG", "onUnityAdsShowFailure: " + error + ":::::::" + placementId + "::::::::" + message);
        activity.openMainCategory();
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        Log.e("TAG", "onUnityAdsShowStart: " + placementId);
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        Log.e("TAG", "onUnityAdsShowClick: " + placementId);
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        Log.e("TAG", "onUnityAdsShowComplete: " + placementId + ":::::::::::" + state);
        // This runs for every completion state, skipped as well as completed, so the user always
        // reaches the category screen after the ad.
        activity.openMainCategory();
    }
}
