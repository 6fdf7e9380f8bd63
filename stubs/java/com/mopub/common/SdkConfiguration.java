package com.mopub.common;

/**
 * Stand-in for the MoPub SDK (ads are not rebuilt here): the ad unit the SDK starts with.
 */
public class SdkConfiguration {
    public final String adUnitId;

    public SdkConfiguration(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
