package com.mopub.common;

/** Stand-in for the ad SDK's listener, told when initialising has finished. */
public interface SdkInitializationListener {
    void onInitializationFinished();
}
