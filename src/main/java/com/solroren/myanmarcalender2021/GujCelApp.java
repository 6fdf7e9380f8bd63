/*
 * Application object shared by every screen. It carries the parsed month list, the label and
 * address of each category page, and the ad and update settings, all as public fields that other
 * classes read and write.
 */
package com.solroren.myanmarcalender2021;

import android.app.Application;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;

import app.calendar.handlers.ConverterFactory;

import model.MonthItem;

import java.util.ArrayList;

/**
 * Holds the start-up data that SplashActivity parses and the settings the screens read.
 */
public class GujCelApp extends Application {
    /**
     * Null until a list is assigned.
     */
    public ArrayList<MonthItem> months;
    public String holiday, holidayUrl, burmeseZodiac, burmeseZodiacUrl, uposatha, uposathaUrl;
    public String moonPhases, moonPhasesUrl, eclipses, eclipsesUrl, nightSky, nightSkyUrl;
    public String set1, set1Url, set2, set2Url;

    // settings
    public boolean checkUpdate = false;
    /** Main menu: an interstitial every itemCount clicks on Start. */
    public int itemCount = 3;
    /** Category and month list: an interstitial every adInterval clicks. */
    public int adInterval = 5;
    public String unityGameId = "";
    public String mopubInterstitialId = "";
    public String interstitialId = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // The SDK gets whatever mopubInterstitialId holds when the application is created, which
        // is before any activity runs.
        MoPub.initializeSdk(this, new SdkConfiguration(mopubInterstitialId), ConverterFactory.CONVERTER_0);
    }
}
