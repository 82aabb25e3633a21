package com.mopub.common.logging;

import android.util.Log;

import java.util.Arrays;

/** Stand-in for the ad SDK's log: writes to the Android log under "MoPub". */
public final class MoPubLog {

    public enum LogLevel {
        NONE
    }

    /** The level type the app sets the log to, under the name it calls. */
    public enum a {
        b
    }

    public enum SdkLogEvent {
        INIT_FAILED
    }

    private static a level;

    public static void setLogLevel(a level) {
        MoPubLog.level = level;
    }

    public static void log(SdkLogEvent event, Object... details) {
        Log.i("MoPub", event + " " + Arrays.toString(details));
    }
}
