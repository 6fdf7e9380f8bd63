package com.startapp.sdk.adsbase;

/**
 * Stand-in for the StartApp SDK (ads are not rebuilt here): an ad, with the text it shows.
 */
public class Ad {
    public final String text;

    public Ad(String text) {
        this.text = text;
    }
}
