package com.mopub.common;

import android.content.Context;

/** Stand-in for the ad SDK (no network, no ads): initialising finishes at once. */
public final class MoPub {

    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        // Here the listener runs before this call returns, while MoPub calls it later, once
        // initialising has finished.
        listener.onInitializationFinished();
    }
}
