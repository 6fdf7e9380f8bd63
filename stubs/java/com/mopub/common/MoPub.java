package com.mopub.common;

import android.content.Context;

/**
 * Stand-in for the MoPub SDK (ads are not rebuilt here): initialising needs no service and
 * finishes at once.
 */
public final class MoPub {
    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        listener.onInitializationFinished();
    }
}
