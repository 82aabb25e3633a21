/*
 * Robolectric tests of cutting a picked video into parts in the activity's strip folder with the
 * real ffmpeg and sharing the parts. They also cover what happens when ffmpeg fails, when the
 * range list is empty, and when a part is asked for while another is being made.
 */
package app.elit.strip.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ViewIds;
import app.elit.brandly.R;
import app.video.cut.PartListener;
import app.video.cut.VideoPartMaker;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CutVideoTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final File strip = new File(activity.stripDirectory);

    @Before
    public void grantStorage() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void longVideoIsCutIntoPartsAndShared() throws Exception {
        // A leftover file shows that a new pick empties the folder; mkdirs must succeed, so the
        // folder must not exist before this test.
        File stale = new File(strip, "old_part_0.mp4");
        assertTrue(strip.mkdirs() && stale.createNewFile());
        String video = VideoFixture.video(65);
        // 65 seconds gives ranges (0, 30), (30, 60) and (60, 65), which makes three parts.
        VideoFixture.pick(activity, video, 65);

        assertFalse(stale.exists());
        // The thumbnail comes from the sample-mode run on the first range.
        assertTrue(new File(strip, "thumb_1.jpg").exists());
        assertEquals(new File(strip, "thumb_1.jpg").getPath(), activity.thumbnailPath);
        assertEquals("Video length: 1 minute 5 seconds", text(ViewIds.subtitle));
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.slicingVideoProgressLayout).getVisibility());
        assertEquals(activity.getString(R.string.ready_to_share_it_all), text(ViewIds.progressTitle));
        // Nothing is shared at 2099 ms; one more millisecond reaches the 2100 ms delay and the
        // chooser opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2099));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));

        List<Uri> parts = VideoFixture.sharedFiles(activity);
        List<Uri> expected = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Part names are the source file's name, then _part_, then the part's index counted
            // from 0.
            expected.add(Uri.fromFile(new File(strip, "clip65.mp4_part_" + i + ".mp4")));
        }
        assertEquals(expected, parts);
        assertEquals(List.of(30L, 30L, 5L), VideoFixture.lengths(parts));
        assertEquals(MainActivity.State.SAMPLES_ARE_SHARED, activity.state);
    }

    @Test
    public void blockThatThrowsIsRethrown() {
        // An empty range list makes the block throw, and processVideo lets the exception out to
        // the caller.
        assertThrows(NoSuchElementException.class, () -> MainActivity.processVideo(activity, new ArrayList<>(), "/videos/clip.mp4"));
    }

    @Test
    public void failedFfmpegRunFailsThePartsAndNeverGetsReady() throws Exception {
        // A text file with an .mp4 name, reported as 65 seconds, so three parts are tried and all
        // of them fail.
        File broken = File.createTempFile("broken", ".mp4");
        Files.writeString(broken.toPath(), "not a video");
        VideoFixture.pick(activity, broken.getPath(), 65);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));

        // No part or thumbnail is left in the folder.
        assertEquals(0, strip.list().length);
        // The progress title still names the 3 parts at 0%.
        assertEquals(activity.getString(R.string.processing_video_progress, 3) + " (0%)", text(ViewIds.progressTitle));
        assertEquals(MainActivity.State.SAMPLING_FAILED, activity.state);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void partGivenWhileAnotherRunsIsFailed() {
        List<Pair<Integer, Integer>> ranges = List.of(new Pair<>(0, 30), new Pair<>(30, 60));
        List<Integer> failed = new ArrayList<>();
        // Part 0's listener asks for part 1 from inside onPartStarted, while part 0 is still being
        // made.
        new VideoPartMaker(activity, ranges, ranges.get(0), "/videos/clip.mp4", new Parts(failed) {
            @Override
            public void onPartStarted(int partNumber) {
                new VideoPartMaker(activity, ranges, ranges.get(1), "/videos/clip.mp4", new Parts(failed), false);
            }
        }, false);
        // The nested request fails first and records 1, before part 0 records its own failure.
        assertEquals(List.of(1, 0), failed);
    }

    /** Records the numbers of the failed parts. */
    private static class Parts implements PartListener {
        private final List<Integer> failed;

        Parts(List<Integer> failed) {
            this.failed = failed;
        }

        @Override
        public void onPartStarted(int partNumber) {
        }

        @Override
        public void onPartSaved(int partNumber, String partPath) {
        }

        @Override
        public void onPartFailed(int partNumber) {
            failed.add(partNumber);
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
