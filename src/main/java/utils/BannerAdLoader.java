/*
 * Does all its work in the constructor: it asks StartApp for an ad with a null tag and, when one
 * comes back, adds a plain TextView showing its text.
 */
package utils;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Asks StartApp for a banner and puts it into the container; with no ad the container stays empty.
 */
public class BannerAdLoader {
    public BannerAdLoader(Activity activity, RelativeLayout container) {
        Ad ad = new StartAppAd(activity).loadAd(null);
        if (ad != null) {
            TextView banner = new TextView(activity);
            banner.setText(ad.text);
            container.addView(banner);
        }
    }
}
