package com.mopub.common;

import com.mopub.common.logging.MoPubLog;

import java.util.Map;
import java.util.Set;

/** Stand-in for the ad SDK's configuration: keeps what it is given. */
public final class SdkConfiguration {
    public final String adUnitId;
    public final Set<String> networkConfigurations;
    public final MediationSettings[] mediationSettings;
    public final MoPubLog.LogLevel logLevel;
    public final Map networkAdUnitIds;
    public final Map requestOptions;
    public final boolean legitimateInterestAllowed;

    public SdkConfiguration(String adUnitId, Set<String> networkConfigurations, MediationSettings[] mediationSettings, MoPubLog.LogLevel logLevel,
                            Map networkAdUnitIds, Map requestOptions, boolean legitimateInterestAllowed, Object marker) {
        this.adUnitId = adUnitId;
        this.networkConfigurations = networkConfigurations;
        this.mediationSettings = mediationSettings;
        this.logLevel = logLevel;
        this.networkAdUnitIds = networkAdUnitIds;
        this.requestOptions = requestOptions;
        this.legitimateInterestAllowed = legitimateInterestAllowed;
    }
}
