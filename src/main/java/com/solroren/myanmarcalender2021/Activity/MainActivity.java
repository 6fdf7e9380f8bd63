/*
 * Hosts the start screen. onCreate wires four menu images to MainMenuClickListener with codes 0 to
 * 3, initialises Unity Ads, starts a banner and a native ad, and loads a MoPub interstitial whose
 * dismissal opens MainCategory. It copies the item count from the GujCelApp application object
 * into static fields. Pressing back shows an exit dialog whose two buttons are handled by
 * RateDialogListener with codes 0 and 1. The interstitial created in onCreate is released in
 * onDestroy.
 */
package com.solroren.myanmarcalender2021.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import utils.BannerAdLoader;
import utils.NativeAdLoader;

import com.solroren.myanmarcalender2021.GujCelApp;
import com.solroren.myanmarcalender2021.R;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import androidx.appcompat.app.AppCompatActivity;

import dialog.Dialogs;

import app.calendar.handlers.MainMenuClickListener;
import app.calendar.handlers.RateDialogListener;

public class MainActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance and outlives the activity. onCreate sets it to
     * totalCount minus one, so 12 items give 11 and 0 items give -1.
     */
    public static int lastIndex;
    public GujCelApp app;
    public ImageView startButton, privacyButton, rateButton, shareButton;
    /**
     * Static copy of app.itemCount taken in onCreate; it stays 0 until the first onCreate runs.
     */
    public static int totalCount = 0;
    /**
     * Replaced on each loadInterstitial call. onDestroy assumes it is non-null, which holds
     * because onCreate calls loadInterstitial.
     */
    public MoPubInterstitial interstitial;
    public StartAppAd startAppAd;

    @Override
    public void onBackPressed() {

        Dialogs.DialogBuilder build = new Dialogs.DialogBuilder(MainActivity.this);
        build.title = "Exit";
        build.titleColor = Color.parseColor("#4C6CB5");
        build.message = "Thanks for using the application. If You Like App, Please Rate Us! Your feedback is important for us!";
        build.icon = R.drawable.out;
        build.iconPosition = 0;
        build.positiveText = "Rate Us";
        build.positiveTextColor = Color.parseColor("#4C6CB5");
        build.negativeText = "Exit";
        build.negativeTextColor = Color.parseColor("#4C6CB5");
        build.buttonsOrientation = 1;
        build.cancelable = true;
        // The code tells RateDialogListener which button it serves: 0 for Rate Us, 1 for Exit.
        build.positiveListener = new RateDialogListener(this,0);
        build.negativeListener = new RateDialogListener(this,1);
        // super.onBackPressed is never called, so leaving the activity depends on the dialog's
        // listeners.
        build.build().dialog.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The cast requires the application object to be a GujCelApp; otherwise a
        // ClassCastException is thrown here.
        app = (GujCelApp) getApplicationContext();
        startButton = findViewById(R.id.start);
        privacyButton = findViewById(R.id.privacy);
        rateButton = findViewById(R.id.rateus);
        shareButton = findViewById(R.id.share);

        startAppAd=new StartAppAd(this);
        // All four callbacks only log under the zzzz tag and change nothing on screen.
        UnityAds.addListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String s) {
                Log.e("zzzz", "onUnityAdsReady: "+s );
            }
            @Override
            public void onUnityAdsStart(String s) {
                Log.e("zzzz", "onUnityAdsStart: "+s );

            }
            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                Log.e("zzzz", "onUnityAdsFinish: "+s );

            }
            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                Log.e("zzzz", "onUnityAdsError: "+unityAdsError+"::::::"+s);

            }
        }
        );
        UnityAds.initialize(getApplicationContext(),app.unityGameId);

        // Must run after app is assigned above, since it reads the application's itemCount.
        totalCount = app.itemCount;
        lastIndex = totalCount - 1;
        loadInterstitial();

        RelativeLayout adContainer = findViewById(R.id.bannerAdContainer);
        new BannerAdLoader(this,adContainer);
        LayoutInflater inflater = getLayoutInflater();
        RelativeLayout nativeAdContainer = findViewById(R.id.nativeAdContainer);
        new NativeAdLoader(this, inflater, nativeAdContainer, "");

        // The integer picks the action inside MainMenuClickListener, matching the button it is
        // attached to: 0 start, 1 privacy, 2 share, 3 rate.
        startButton.setOnClickListener(new MainMenuClickListener(this, 0));
        privacyButton.setOnClickListener(new MainMenuClickListener(this, 1));
        shareButton.setOnClickListener(new MainMenuClickListener(this, 2));
        rateButton.setOnClickListener(new MainMenuClickListener(this, 3));

    }

    @Override
    protected void onDestroy() {
        interstitial.destroy();
        super.onDestroy();
    }

    public void openMainCategory() {
            Intent intent = new Intent(MainActivity.this, MainCategory.class);
            startActivity(intent);

    }

    /**
     * Creates a new interstitial for app.mopubInterstitialId and starts loading it, without
     * showing it. In this listener only dismissal does any work, by opening MainCategory; a load
     * failure is only logged.
     */
    public final void loadInterstitial() {
        interstitial = new MoPubInterstitial(this, app.mopubInterstitialId);
        interstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {
                Log.e("TAG", "onInterstitialFailed: "+moPubErrorCode );
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
                openMainCategory();
            }

        });
        interstitial.load();
    }

}
