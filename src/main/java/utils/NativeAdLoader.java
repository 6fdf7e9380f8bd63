/*
 * Works entirely in its constructor like BannerAdLoader, but requests the ad under the given tag
 * and shows its text in the native_ad layout.
 */
package utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solroren.myanmarcalender2021.R;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Asks StartApp for a native ad under adTag and shows it in the container; with no ad the
 * container stays empty.
 */
public class NativeAdLoader {
    public NativeAdLoader(Activity activity, LayoutInflater inflater, RelativeLayout container, String adTag) {
        Ad ad = new StartAppAd(activity).loadAd(adTag);
        if (ad != null) {
            // Inflating with attachToRoot false applies the container's layout params without
            // adding the view, so addView adds it exactly once.
            TextView view = (TextView) inflater.inflate(R.layout.native_ad, container, false);
            view.setText(ad.text);
            container.addView(view);
        }
    }
}
