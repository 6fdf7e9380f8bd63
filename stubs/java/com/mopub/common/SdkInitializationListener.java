package com.mopub.common;

/**
 * Stand-in for the MoPub SDK (ads are not rebuilt here): hears that initialisation finished.
 */
public interface SdkInitializationListener {
    void onInitializationFinished();
}
