/*
 * Click handler holding the activity it serves: on a click it reads the policy URL from that
 * activity's string resources and starts a VIEW intent for it from the same activity, as StartTest
 * checks.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.elit.brandly.R;
import app.elit.strip.ui.MainActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public PrivacyPolicyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Opens the privacy policy page in whatever app views web links.
        Uri page = Uri.parse(activity.getString(R.string.privacy_policy_url));
        activity.startActivity(new Intent(Intent.ACTION_VIEW, page));
    }

}
