/*
 * Robolectric tests of what the main screen does on start: the views shown, the underlined privacy
 * link, the analytics and ad start-up, the analytics events across launches, the options menu and
 * the privacy click.
 */
package app.elit.strip.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import app.ViewIds;
import app.elit.brandly.R;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void startShowsWelcomeAndInitialisesAnalyticsAndAds() {
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.welcome).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.chooseVideo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(ViewIds.listviewContainer).getVisibility());
        Spanned privacy = (Spanned) ((TextView) activity.findViewById(ViewIds.privacyPolicy)).getText();
        UnderlineSpan[] underlines = privacy.getSpans(0, privacy.length(), UnderlineSpan.class);
        // The first underline covers the whole privacy text.
        assertEquals(privacy.length(), privacy.getSpanEnd(underlines[0]) - privacy.getSpanStart(underlines[0]));
        // The F flag on the one client that a_2.a hands out must be on after start.
        assertTrue(d.b.a.a_2.a().F);
        assertTrue(activity.sdkInitialized);

        // A second launch in the same test: the log keeps both launches, so the first-launch and
        // trimming-screen events appear once each, while each launch adds one Open app in event.
        Robolectric.buildActivity(MainActivity.class).setup();
        List<String> events = VideoFixture.events();
        assertEquals(1, Collections.frequency(events, "First launch"));
        assertEquals(1, Collections.frequency(events, "Open: Open Video Trimming Screen"));
        assertEquals(2, events.stream().filter(event -> event.startsWith("Open app in ")).count());
    }

    @Test
    public void optionsMenuIsInflatedAndSettingsHandled() {
        RoboMenu menu = new RoboMenu(activity);
        // The menu is inflated, since findItem below finds action_settings, even though the method
        // returns false.
        assertFalse(activity.onCreateOptionsMenu(menu));
        // Selecting the settings item counts as handled.
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }

    @Test
    public void privacyLinkOpensThePolicyPage() {
        activity.findViewById(ViewIds.privacyPolicy).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.privacy_policy_url)), page.getData());
    }
}
