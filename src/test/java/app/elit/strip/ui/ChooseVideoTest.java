/*
 * Robolectric tests of picking a video on the main screen. They cover the storage request that
 * leads to the gallery pick, the limit on the reported length, sharing a short video whole,
 * cutting a longer one into 30-second ranges, the reset on coming back from sharing, and the
 * length text and analytics events. VideoFixture answers for the gallery's media provider, so each
 * pick only sets a path and a length in seconds.
 */
package app.elit.strip.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ViewIds;
import app.elit.brandly.R;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChooseVideoTest {
    /**
     * Order matters: assertArrayEquals compares this with the requested array element by element.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String CLIP = "/videos/clip.mp4";
    /**
     * Kept so tests can pause and resume the activity; JUnit builds a new test object, and so a
     * new activity, for each test.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    @Test
    public void chooseVideoAsksForStorageThenPicksAVideo() {
        activity.findViewById(ViewIds.chooseVideo).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(STORAGE, request.requestedPermissions);
        // Both are granted, so the permission helper runs its callback, which starts the gallery
        // pick.
        activity.onRequestPermissionsResult(request.requestCode, STORAGE, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The same request code that VideoFixture.pick answers with.
        assertEquals(1848, pick.requestCode);
    }

    @Test
    public void withheldStorageStartsNothing() {
        activity.findViewById(ViewIds.chooseVideo).performClick();
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        // One denial is enough for the helper's Request to skip its callback.
        activity.onRequestPermissionsResult(requestCode, STORAGE, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // The last thing started is still the permission request: no pick follows it.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void shortVideoIsSharedWhole() {
        // With storage already granted, the helper runs its callback at once, with no request.
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        // 20 seconds fits in one 30-second range, so the picked file itself is shared with no
        // cutting.
        VideoFixture.pick(activity, CLIP, 20);
        assertEquals(CLIP, activity.selectedVideoPath);
        assertEquals(List.of(Uri.fromFile(new File(CLIP))), VideoFixture.sharedFiles(activity));
        assertEquals(MainActivity.State.SAMPLES_ARE_SHARED, activity.state);
        assertTrue(VideoFixture.events().containsAll(List.of(
                "Share Snippets to WHATSAPP", "Select Video with length less than 1min", "Select video format MP4")));
    }

    @Test
    public void videoOfMoreThanThirtyPartsIsRefused() {
        // 901 seconds would need 31 parts of 30 seconds and is refused before storage is asked
        // for; 900 makes exactly 30 parts and goes on to the request, since this test grants
        // nothing.
        VideoFixture.pick(activity, CLIP, 901);
        assertEquals(activity.getString(R.string.cannot_share_more_too_much_item), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getLastRequestedPermission());
        VideoFixture.pick(activity, CLIP, 900);
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void cancelledPickChangesNothing() {
        activity.onActivityResult(1848, Activity.RESULT_CANCELED, null);
        assertNull(activity.selectedVideoPath);
        assertEquals(MainActivity.State.NOT_STARTED, activity.state);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backFromSharingResetsTheScreen() {
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        VideoFixture.pick(activity, CLIP, 20);
        // Puts the screen in a changed state so that the reset on resume can be seen.
        activity.setSlicingProgressVisible(true);
        ((TextView) activity.findViewById(ViewIds.subtitle)).setText("");
        // Pausing and then resuming stands for coming back from the share chooser.
        controller.pause().resume();
        assertEquals(View.GONE, activity.findViewById(ViewIds.slicingVideoProgressLayout).getVisibility());
        assertEquals(activity.getString(R.string.app_name), ((TextView) activity.findViewById(ViewIds.header)).getText().toString());
        assertEquals(activity.getString(R.string.welcome_subtitle), ((TextView) activity.findViewById(ViewIds.subtitle)).getText().toString());
        assertEquals("", activity.selectedVideoPath);
        assertTrue(activity.samples.isEmpty() && activity.partPaths.isEmpty());
        // The pick logged one share event, and coming back logs a second.
        assertEquals(2, Collections.frequency(VideoFixture.events(), "Share Snippets to WHATSAPP"));
        assertEquals(MainActivity.State.NOT_STARTED, activity.state);
    }

    @Test
    public void videoIsSplitIntoThirtySecondRanges() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        String video = VideoFixture.video(95);
        // The reported length decides, not the file's: at 30 seconds the 95-second file is still
        // shared whole.
        VideoFixture.pick(activity, video, 30);
        assertEquals(List.of(Uri.fromFile(new File(video))), VideoFixture.sharedFiles(activity));
        controller.pause().resume();
        // 31 seconds gives ranges (0, 30) and (30, 31), so there are two cut files of 30 and 1
        // seconds.
        VideoFixture.pick(activity, video, 31);
        // The share is started on the main looper after a delay; CutVideoTest shows that it
        // arrives at 2100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(List.of(30L, 1L), VideoFixture.lengths(VideoFixture.sharedFiles(activity)));
        controller.pause().resume();
        // 95 seconds gives parts of 30, 30, 30 and 5 seconds.
        VideoFixture.pick(activity, video, 95);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(List.of(30L, 30L, 30L, 5L), VideoFixture.lengths(VideoFixture.sharedFiles(activity)));
    }

    @Test
    public void lengthIsShownInNonZeroUnits() {
        // 3725 is 1 hour, 2 minutes and 5 seconds; 7261 is 2 hours, 1 minute and 1 second, which
        // shows the singular units; 60 shows only minutes and keeps the trailing space.
        assertEquals("Video length: 1 hour 2 minutes 5 seconds", shownLength(3725));
        assertEquals("Video length: 2 hours 1 minute 1 second", shownLength(7261));
        assertEquals("Video length: 1 minute ", shownLength(60));
    }

    @Test
    public void videoLengthEventNamesTheLargestUnit() {
        // Each row is hours, minutes and seconds. At hour level the plus comes only from nonzero
        // minutes, so 1 hour 0 minutes 30 seconds gets no plus. At minute level the plus comes
        // from nonzero seconds. With no hours or minutes the label is less than 1min.
        int[][] lengths = {{1, 20, 0}, {1, 0, 30}, {0, 2, 5}, {0, 2, 0}, {0, 0, 59}};
        for (int[] length : lengths) {
            activity.selectVideoLength(new Triple<>(length[0], length[1], length[2]));
        }
        List<String> expected = new ArrayList<>();
        for (String label : List.of("+1 hour(s)", "1 hour(s)", "+2 min(s)", "2 min(s)", "less than 1min")) {
            expected.add("Select Video with length " + label);
        }
        List<String> events = VideoFixture.events();
        // Only the last five events are compared, since start-up events come first in the log.
        assertEquals(expected, events.subList(events.size() - 5, events.size()));
    }

    private String shownLength(int seconds) {
        // A single range starting at 0 makes the seconds value the shown length.
        activity.showDuration(List.of(new Pair<>(0, seconds)));
        return ((TextView) activity.findViewById(ViewIds.subtitle)).getText().toString();
    }
}
