/*
 * Reacts to a StartApp ad shown from MainActivity. When the ad is hidden, or when it could not be
 * displayed, it opens the category screen, so navigation continues either way. Display and click
 * events are ignored.
 */
package app.calendar.handlers;

import android.util.Log;

import com.solroren.myanmarcalender2021.Activity.MainActivity;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class MainStartAppAdListener implements AdDisplayListener {
    public final MainActivity activity;

    public MainStartAppAdListener(MainActivity activity1) {
        activity = activity1;
    }

    @Override
    public void adHidden(Ad ad) {
        activity.openMainCategory();
    }

    @Override
    public void adDisplayed(Ad ad) {

    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {
        Log.d("TAG", "adNotDisplayed: ");
        activity.openMainCategory();
    }
}
