package com.mopub.common;

import java.util.Collections;
import java.util.Set;

/** Stand-in for the ad SDK's list of bundled network adapters: this stand-in bundles none. */
public final class DefaultAdapterClasses {

    public static Set<String> getClassNamesSet() {
        return Collections.emptySet();
    }
}
