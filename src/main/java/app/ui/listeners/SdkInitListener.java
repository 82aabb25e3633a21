/*
 * Marks the activity as SDK-initialized once the SDK reports that initialization has finished;
 * nothing else happens here.
 */
package app.ui.listeners;

import app.elit.strip.ui.MainActivity;

import com.mopub.common.SdkInitializationListener;

public final class SdkInitListener implements SdkInitializationListener {

    public final MainActivity activity;

    public SdkInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationFinished() {
        MainActivity.setSdkInitialized(activity, true);
    }

}
