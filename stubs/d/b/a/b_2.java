package d.b.a;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Stand-in for the analytics library's activity-lifecycle callbacks: registering them turns foreground tracking on. */
public final class b_2 implements Application.ActivityLifecycleCallbacks {

    /**
     * Each lifecycle callback below is empty in this stub; only this constructor does anything,
     * turning the client's flag on.
     */
    public b_2(m client) {
        client.F = true;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
