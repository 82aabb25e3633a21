package a.a.a.a;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Stand-in for the runtime-permission helper: runs a callback once Android has granted all the permissions asked for. */
public final class c_2 {
    private static final Map<Integer, Function1> waiting = new HashMap<>();

    /** Runs the callback at once when all are granted; else asks for them and keeps it for the answer. */
    public static void a(Activity activity, d.a.a.d_2[] permissions, int requestCode, String rationale, Function1 callback, int defaultsMask) {
        String[] names = new String[permissions.length];
        boolean granted = true;
        for (int i = 0; i < permissions.length; i++) {
            names[i] = permissions[i].permission;
            granted &= activity.checkSelfPermission(names[i]) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.invoke(new d.a.a.c_2());
        } else {
            waiting.put(requestCode, callback);
            activity.requestPermissions(names, requestCode);
        }
    }

    /** The answer to a request, forwarded by the activity: runs its callback when every permission was granted. */
    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        Function1 callback = waiting.remove(requestCode);
        boolean granted = callback != null && grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.invoke(new d.a.a.c_2());
        }
    }
}
