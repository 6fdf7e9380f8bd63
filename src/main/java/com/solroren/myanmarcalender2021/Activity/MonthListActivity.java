/*
 * Lists months from the application's month data in a RecyclerView, with banner and native ads,
 * and opens a month's image in ImageActivity when a row is tapped. onMonthClick stores the tapped
 * item in monthItem, then uses the same click counter and interstitial fallback order as the
 * category screen. openImage, reached directly or from an ad callback, reads monthItem to pass its
 * imageUrl on. The interstitial is created and preloaded in loadInterstitial and destroyed in
 * onDestroy.
 */
package com.solroren.myanmarcalender2021.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solroren.myanmarcalender2021.GujCelApp;
import com.solroren.myanmarcalender2021.R;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import app.calendar.handlers.MonthListStartAppAdListener;
import app.calendar.handlers.MonthListUnityAdListener;

import base.BaseActivity;

import listeners.BackClickListener;

import adapter.MonthAdapter;

import model.MonthItem;

import utils.BannerAdLoader;
import utils.NativeAdLoader;

import java.util.ArrayList;

public class MonthListActivity extends BaseActivity implements MonthAdapter.OnMonthClickListener {
    public RecyclerView monthList;
    public MonthAdapter monthAdapter;
    public GujCelApp app;
    public ImageView backButton;
    public StartAppAd startAppAd;
    /**
     * Static and separate from MainCategory.clickCount, so taps here and on the category screen
     * count toward different ad turns.
     */
    public static int clickCount;
    public static int adInterval;
    public MoPubInterstitial interstitial;
    /**
     * Holds the last tapped month so openImage can use it after an ad closes; it is null until the
     * first tap.
     */
    public MonthItem monthItem;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_list);
        app= (GujCelApp) getApplicationContext();
        monthList=findViewById(R.id.tcvMonthList);
        backButton=findViewById(R.id.back);
        TextView titleText=findViewById(R.id.nav_title);
        titleText.setText(R.string.app_name);
        adInterval=app.adInterval;
        startAppAd=new StartAppAd(this);
        loadInterstitial();
        //ad
        RelativeLayout bannerAdContainer = (RelativeLayout) findViewById(R.id.bannerAdContainer);
        new BannerAdLoader(this, bannerAdContainer);
        LayoutInflater layoutInflater=getLayoutInflater();
        RelativeLayout nativeAdContainer = (RelativeLayout) findViewById(R.id.nativeAdContainer);
        new NativeAdLoader(this, layoutInflater, nativeAdContainer,"");
        //GUI
        backButton.setOnClickListener(new BackClickListener(this));

        // The adapter gets its own list separate from app.months, though the MonthItem objects are
        // shared; app.months must be non-null here, because the ArrayList copy constructor throws
        // on null.
        ArrayList<MonthItem> monthList = new ArrayList<>(app.months);
        monthAdapter = new MonthAdapter(this, monthList, this);
        this.monthList.setAdapter(monthAdapter);
        // Setting the cache size to the item count lets every row stay cached once bound, so
        // scrolling back to a row does not rebind it.
        this.monthList.setItemViewCacheSize(monthAdapter.getItemCount());
    }

    @Override
    protected void onDestroy() {
        interstitial.destroy();
        super.onDestroy();
    }

    /**
     * Keeps the clicked month and runs the same ad cycle as MainCategory.showAdThenOpen: every
     * adInterval clicks it tries MoPub, then Unity, then StartApp, and each path ends in openImage.
     */
    @Override
    public void onMonthClick(MonthItem item) {
        monthItem = item;
        clickCount++;
        // With adInterval 4, a fresh interstitial starts loading on click 3, the ad turn comes on
        // click 4, and the count then restarts at 0.
        if (clickCount == adInterval - 1) {
            loadInterstitial();
        }
        if (clickCount >= adInterval) {
            clickCount = 0;
            if (interstitial.isReady()) {
                interstitial.show();
            } else if (UnityAds.isInitialized()) {
                UnityAds.show(this, "Interstitial_Android", new MonthListUnityAdListener(this));
            } else if (startAppAd != null) {
                startAppAd.showAd(new MonthListStartAppAdListener(this));
            } else {
                openImage();
            }
        } else {
            openImage();
        }
    }

    public void openImage(){
        // Passes the image URL under the "img" extra; monthItem is set by onMonthClick before any
        // path can reach this call.
        startActivity(new Intent(this, ImageActivity.class).putExtra("img",monthItem.imageUrl));
    }

    public final void loadInterstitial(){
        interstitial = new MoPubInterstitial(this, app.interstitialId);
        interstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            }
            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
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
                // Dismissal is the only interstitial event that opens the image; a failed load
                // just leaves isReady false for the next ad turn.
                openImage();
            }
        });
        //Start loading...
        interstitial.load();
    }
}
