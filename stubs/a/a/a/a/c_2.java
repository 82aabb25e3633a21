package a.a.a.a;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

/** Stand-in for the runtime-permission helper: runs a callback once Android has granted all the permissions asked for. */
public final class c_2 {

    /** Runs the callback at once when all are granted; else asks for them through a fragment that hears the answer. */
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
            Request request = new Request();
            request.callback = callback;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(request, null).commitNow();
            request.requestPermissions(names, requestCode);
        }
    }

    /** One request: runs its callback when every permission was granted, then leaves the activity. */
    public static final class Request extends Fragment {
        private Function1 callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            requireFragmentManager().beginTransaction().remove(this).commit();
            boolean granted = callback != null && grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                callback.invoke(new d.a.a.c_2());
            }
        }
    }
}
