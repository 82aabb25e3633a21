package d.b.a;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

/** Stand-in for the analytics client, with no network: each event is written to the Android log under "Analytics". */
public class m {
    /** Whether foreground tracking is on. */
    public boolean F;
    private Context context;
    private String apiKey;

    public void a(Context context, String apiKey, String userId, String platform, boolean optOut) {
        this.context = context.getApplicationContext();
        this.apiKey = apiKey;
    }

    /** True once the context and key are set; else logs the method that needed them. */
    public boolean a(String method) {
        if (context != null && !TextUtils.isEmpty(apiKey)) {
            return true;
        }
        Log.e("Analytics", "Set the context and API key before calling " + method);
        return false;
    }

    public void b(String event) {
        Log.i("Analytics", event);
    }
}
