/*
 * Handles the main screen's menu buttons for a MainActivity, with the action chosen by a type
 * code. Type 0 counts clicks in the shared static MainActivity.lastIndex. It starts loading an
 * interstitial one click before totalCount is reached. On the click that reaches totalCount, it
 * resets the counter and shows the first ad source that is available: the interstitial, then Unity
 * Ads, then StartApp. The Unity and StartApp listeners call openMainCategory when their ad ends or
 * fails. Types 1 and 2 open a web page or share a text, and all other types open the store
 * listing.
 */
package app.calendar.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solroren.myanmarcalender2021.Activity.MainActivity;
import com.solroren.myanmarcalender2021.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                MainActivity mainActivity = this.activity;
                // Preload one click early, then show an interstitial every totalCount clicks
                MainActivity.lastIndex++;
                // With totalCount 3, the click that brings lastIndex to 2 starts a load. The next
                // click brings it to 3, resets it to 0 and tries to show an ad.
                if (MainActivity.lastIndex == MainActivity.totalCount - 1) {
                    mainActivity.loadInterstitial();
                }
                if (MainActivity.lastIndex >= MainActivity.totalCount) {
                    MainActivity.lastIndex = 0;
                    // The fallbacks are tried in a fixed order. If no ad source can show, the
                    // category screen opens directly, so the click is never lost.
                    if (mainActivity.interstitial.isReady()) {
                        mainActivity.interstitial.show();
                        return;
                    } else if (UnityAds.isInitialized()) {
                        UnityAds.show(mainActivity, "Interstitial_Android", new MainUnityAdListener(mainActivity));
                        return;
                    } else {
                        StartAppAd startAppAd = mainActivity.startAppAd;
                        if (startAppAd != null) {
                            startAppAd.showAd(new MainStartAppAdListener(mainActivity));
                            return;
                        } else {
                            mainActivity.openMainCategory();
                            return;
                        }
                    }
                } else {
                    // Clicks below the threshold open the category screen at once, with no ad.
                    mainActivity.openMainCategory();
                    return;
                }
            }
            case 1: {
                MainActivity mainActivity = this.activity;
                mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example/myanmar-calendar-2021/")));
                return;
            }
            case 2: {
                MainActivity mainActivity = this.activity;
                // The shared text combines the app name string with the package name.
                String text = "Download " + mainActivity.getString(R.string.app_name) + " App At :\n." + mainActivity.getPackageName();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", text);
                intent.setType("text/plain");
                mainActivity.startActivity(intent);
                return;
            }
            default: {
                MainActivity mainActivity = this.activity;
                // Type 3 and any other type open the Play Store app. If no activity handles
                // market: links, the ActivityNotFoundException triggers the web listing instead.
                Uri uri = Uri.parse("market://details?id=" + mainActivity.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    mainActivity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mainActivity.getPackageName())));
                    return;
                }
            }
        }
    }
}
