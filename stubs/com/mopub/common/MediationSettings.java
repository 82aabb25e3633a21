package com.mopub.common;

/** Stand-in for the ad SDK's settings of one mediated ad network. */
public interface MediationSettings {
}
