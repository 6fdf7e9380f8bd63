/*
 * Shows a menu screen whose labels come from fields on the application object, with banner and
 * native ad containers and an interstitial shown on a click cycle. Each label gets a
 * CategoryClickListener carrying an index from 0 to 9, the same values openTarget switches on
 * through clickAction. showAdThenOpen counts clicks in a static counter, and every adInterval
 * clicks it tries a MoPub interstitial, then Unity Ads, then StartApp before opening the target;
 * each ad path calls openTarget when its ad closes or fails to show. openTarget checks
 * connectivity first, then starts MonthListActivity, starts WebActivity with a link, or shows an
 * offline dialog.
 */
package com.solroren.myanmarcalender2021.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import handlers.CategoryExitListener;
import app.calendar.handlers.ProcessorFactory;
import app.calendar.handlers.CategoryClickListener;

import com.solroren.myanmarcalender2021.GujCelApp;
import com.solroren.myanmarcalender2021.R;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import base.BaseActivity;

import utils.BannerAdLoader;
import utils.NativeAdLoader;
import utils.NetworkUtils;

import dialog.Dialogs;

public class MainCategory extends BaseActivity {
    public TextView titleText;
    public ImageView backButton;
    public GujCelApp app;
    /**
     * Selects the destination in openTarget; its initial 0 maps to the case that opens nothing. It
     * is public and is not assigned in this class, so any other value has to be written from
     * outside before openTarget runs.
     */
    public int clickAction=0;
    /**
     * Static, so one count is shared by every instance of this activity and survives the activity
     * being recreated in the same process; it goes back to 0 only when an ad turn comes up.
     */
    public static int clickCount;
    /**
     * Copied from app.adInterval in each onCreate; since it is static, the latest instance's copy
     * applies to all instances.
     */
    public static int adInterval;
    public TextView rashiText,panchangText,tithiText,firstText,setText,holidayText,muratText,kundaliText,birthText;
    public StartAppAd startAppAd;
    /**
     * Replaced with a fresh instance on every loadInterstitial call; onDestroy destroys whichever
     * instance the field holds at that moment.
     */
    public MoPubInterstitial interstitial;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_category);
        app= (GujCelApp) getApplicationContext();
        titleText=findViewById(R.id.nav_title);
        backButton=findViewById(R.id.back);
        titleText.setText(R.string.app_name);
        // adInterval has to be set before any click reaches showAdThenOpen, which compares the
        // counter against it.
        adInterval=app.adInterval;
        startAppAd=new StartAppAd(this);
        // Runs after app is assigned, because loadInterstitial reads app.interstitialId, and
        // before any click, so showAdThenOpen never finds the field null.
        loadInterstitial();
        //ad
        RelativeLayout bannerAdContainer = (RelativeLayout) findViewById(R.id.bannerAdContainer);
        // The loader object is not kept; only its constructor is run with the container.
        new BannerAdLoader(this, bannerAdContainer);
        LayoutInflater inflater=getLayoutInflater();
        RelativeLayout nativeAdContainer = (RelativeLayout) findViewById(R.id.nativeAdContainer);
        new NativeAdLoader(this, inflater, nativeAdContainer,"");
        // The back button gets index 0, the openTarget case that starts nothing.
        backButton.setOnClickListener(new CategoryClickListener(this,0));

        //setting
        firstText=findViewById(R.id.tvFirst);
        holidayText=findViewById(R.id.tvHoliday);
        rashiText=findViewById(R.id.tvRashi);
        panchangText=findViewById(R.id.tvPanchang);
        tithiText=findViewById(R.id.tvTithi);
        muratText=findViewById(R.id.tvMurat);
        kundaliText=findViewById(R.id.tvKundali);
        birthText=findViewById(R.id.tvBirth);
        setText=findViewById(R.id.tvset);
        // Label text comes from the application fields that SplashActivity.parseData fills from
        // its JSON response; a field that was never set gives setText null, which TextView shows
        // as empty text.
        holidayText.setText(app.holiday);
        rashiText.setText(app.burmeseZodiac);
        panchangText.setText(app.uposatha);
        tithiText.setText(app.moonPhases);
        muratText.setText(app.eclipses);
        kundaliText.setText(app.nightSky);
        birthText.setText(app.set1);
        setText.setText(app.set2);
        // Indices 1 to 9 line up with openTarget's cases: 1 opens the month list, and 2 to 9 open
        // the URL field paired with that label in WebActivity.
        firstText.setOnClickListener(new CategoryClickListener(this,1));
        holidayText.setOnClickListener(new CategoryClickListener(this,2));
        rashiText.setOnClickListener(new CategoryClickListener(this,3));
        panchangText.setOnClickListener(new CategoryClickListener(this,4));
        tithiText.setOnClickListener(new CategoryClickListener(this,5));
        muratText.setOnClickListener(new CategoryClickListener(this,6));
        kundaliText.setOnClickListener(new CategoryClickListener(this,7));
        birthText.setOnClickListener(new CategoryClickListener(this,8));
        setText.setOnClickListener(new CategoryClickListener(this,9));
    }

    @Override
    protected void onDestroy() {
        // loadInterstitial in onCreate guarantees the field is non-null here, and the interstitial
        // is destroyed before super.onDestroy runs.
        interstitial.destroy();
        super.onDestroy();
    }

    public void openTarget(){
        // Checked on every call, including calls from ad callbacks, so an ad that closes after the
        // connection drops leads to the offline dialog instead of a page load.
        if (NetworkUtils.isConnected(this)){
            switch (clickAction){
                // Case 0, and any value outside 0 to 9, starts nothing.
                case 0:
                    break;
                case 1:
                    startActivity(new Intent(this,MonthListActivity.class));
                    break;
                case 2:
                    // For cases 2 and 4 the stored URL is appended to an embedded document viewer
                    // address, so WebActivity loads the viewer page rather than the file itself;
                    // the other cases pass their URL unchanged.
                    startActivity(new Intent(this,com.solroren.myanmarcalender2021.Activity.WebActivity.class).putExtra("link",
                            "https://docs.google.com/gview?embedded=true&url="+app.holidayUrl));
                    break;
                case 3:
                    startActivity(new Intent(this,com.solroren.myanmarcalender2021.Activity.WebActivity.class).putExtra("link",
                            app.burmeseZodiacUrl));
                    break;
                case 4:
                    startActivity(new Intent(this,com.solroren.myanmarcalender2021.Activity.WebActivity.class).putExtra("link",
                            "https://docs.google.com/gview?embedded=true&url="+app.uposathaUrl));
                    break;
                case 5:
                    startActivity(new Intent(this,com.solroren.myanmarcalender2021.Activity.WebActivity.class).putExtra("link",
                            app.moonPhasesUrl));
                    break;
                case 6:
                    startActivity(new Intent(this,com.solroren.myanmarcalender2021.Activity.WebActivity.class).putExtra("link",
                            app.eclipsesUrl));
                    break;
                case 7:
                    startActivity(new Intent(this,com.solroren.myanmarcalender2021.Activity.WebActivity.class).putExtra("link",
                            app.nightSkyUrl));
                    break;
                case 8:
                    startActivity(new Intent(this,com.solroren.myanmarcalender2021.Activity.WebActivity.class).putExtra("link",
                            app.set1Url));
                    break;
                case 9:
                    startActivity(new Intent(this,com.solroren.myanmarcalender2021.Activity.WebActivity.class).putExtra("link",
                            app.set2Url));
                    break;
                default:
                    break;
            }

        }else {
            // Exit gets a CategoryExitListener tied to this activity and Cancel gets the shared
            // FACTORY_0 handler; cancelable lets the user dismiss the dialog without pressing
            // either.
            Dialogs.DialogBuilder builder=new Dialogs.DialogBuilder(this);
            builder.title="No Internet Connection";
            builder.message="Please Check Your Internet Connection..!";
            builder.titleColor=Color.parseColor("#4C6CB5");
            builder.icon=R.drawable.ic_baseline_wifi_off_24;
            builder.iconPosition=0;
            builder.positiveText="Exit";
            builder.positiveListener=new CategoryExitListener(this);
            builder.positiveTextColor=Color.parseColor("#4C6CB5");
            builder.negativeText="Cancle";
            builder.negativeListener=ProcessorFactory.FACTORY_0;
            builder.negativeTextColor=Color.parseColor("#4C6CB5");
            builder.buttonsOrientation=1;
            builder.cancelable=true;
            builder.build().dialog.show();
        }
    }

    /**
     * Trace with adInterval 3: the first click makes clickCount 1 and opens at once; the second
     * makes 2, equal to 3 minus 1, so a fresh interstitial starts loading and the target still
     * opens; the third makes 3, resets the count to 0 and takes the ad branch. With adInterval 1
     * or less, every click takes the ad branch.
     */
    public final void showAdThenOpen(){
        clickCount++;
        if (clickCount == adInterval-1){
            // reload the interstitial one click before it is due
            loadInterstitial();
        }
        if (clickCount >= adInterval) {
            clickCount = 0;
            // Exactly one fallback runs, in this order: MoPub only if a load has finished, Unity
            // only once its SDK reports it is initialized, and StartApp whenever the object
            // exists, which onCreate ensures.
            if (interstitial.isReady()) {
                // No direct openTarget call here; the listener set in loadInterstitial opens the
                // target from onInterstitialDismissed.
                interstitial.show();
            }
            else if (UnityAds.isInitialized()){
                UnityAds.show(this, "Interstitial_Android", new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                        Log.e("TAG", "onUnityAdsShowFailure: "+error+":::::::"+placementId+"::::::::"+message);
                        // Both failure and completion lead on to the target, so the click is not
                        // lost when Unity cannot show; start and click only log.
                        openTarget();
                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {
                        Log.e("TAG", "onUnityAdsShowStart: "+placementId);
                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {
                        Log.e("TAG", "onUnityAdsShowClick: "+placementId);
                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        Log.e("TAG", "onUnityAdsShowComplete: "+placementId+":::::::::::"+state);
                        openTarget();
                    }
                });
            }
            else if (startAppAd!=null){
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad arg0) {
                        // adHidden covers a shown ad being closed and adNotDisplayed covers a
                        // failed show, so either way the target opens once the StartApp call ends.
                        openTarget();
                    }
                    @Override
                    public void adDisplayed(Ad arg0) {
                    }
                    @Override
                    public void adClicked(Ad arg0) {
                    }
                    @Override
                    public void adNotDisplayed(Ad arg0) {
                        Log.d("TAG", "adNotDisplayed: ");
                        openTarget();
                    }
                });
            }
            else {
                openTarget();
            }
        } else {
            openTarget();
        }
    }

    public final void loadInterstitial(){
        // Each call builds a new interstitial with the unit id from app and begins loading it
        // right away; calling it one click before the ad turn gives the load time to finish before
        // isReady is checked.
        interstitial = new MoPubInterstitial(this, app.interstitialId);
        interstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            }
            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                // A failed load only logs; on the ad turn isReady is then false and the branch
                // falls through to Unity or StartApp.
                Log.e("TAG", "onInterstitialFailed: "+errorCode );
            }
            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {
            }
            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {
            }
            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                // Opens the target after the user closes the interstitial, completing the click
                // that triggered show.
                openTarget();
            }
        });
        //Start loading...
        interstitial.load();
    }
}
