/*
 * Test helper that also acts as a content provider. pick stores a path and a length in static
 * fields, registers the provider and sends the activity a pick result whose URI the activity then
 * queries. The other helpers run ffmpeg and ffprobe and read the share intent and the Analytics
 * log.
 */
package app.elit.strip.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays Android's media provider for a picked video, makes small videos with ffmpeg and reads what
 * the app shared and logged.
 */
public class VideoFixture extends ContentProvider {
    /**
     * Static because Robolectric builds the provider instance itself; pick sets both fields before
     * the activity's query reads them.
     */
    private static String path;
    private static int seconds;

    /** Hands the activity the file as the gallery would, with the media provider answering the given length. */
    static void pick(MainActivity activity, String file, int length) {
        path = file;
        seconds = length;
        // The authority matches the content URI below, so the activity's query reaches this class.
        Robolectric.setupContentProvider(VideoFixture.class, "test.videos");
        activity.onActivityResult(1848, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://test.videos/1")));
    }

    /** A small video of the given length, every frame a key frame. */
    static String video(int length) throws Exception {
        File file = new File(System.getProperty("java.io.tmpdir"), "clip" + length + ".mp4");
        // A 32x32 test pattern at one frame per second. -g 1 makes each frame a key frame, so any
        // whole-second cut starts on one, and -y overwrites a file left by an earlier run.
        new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=32x32:rate=1", "-t", "" + length,
                "-g", "1", "-pix_fmt", "yuv420p", file.getPath()).inheritIO().start().waitFor();
        return file.getPath();
    }

    /** The length of each video file, in whole seconds. */
    static List<Long> lengths(List<Uri> videos) throws Exception {
        List<Long> lengths = new ArrayList<>();
        for (Uri video : videos) {
            Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", video.getPath()).start();
            // ffprobe prints the bare duration in seconds, which is rounded here to whole seconds.
            lengths.add(Math.round(new Scanner(probe.getInputStream()).nextDouble()));
        }
        return lengths;
    }

    /** The files of the chooser the activity opened to share to WhatsApp. */
    static List<Uri> sharedFiles(MainActivity activity) {
        // Takes the next started activity, so a second call needs a second share.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        assertEquals(777, chooser.requestCode);
        // The chooser wraps a multi-file send limited to the WhatsApp package.
        Intent share = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals("video/*", share.getType());
        assertEquals("com.whatsapp", share.getPackage());
        return share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
    }

    static List<String> events() {
        List<String> events = new ArrayList<>();
        // The stub client writes both its events and its error lines under the Analytics tag, so
        // both appear here.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            events.add(item.msg);
        }
        return events;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // One value per row, so the projection must have one column: _data gives the path, and any
        // other column gives the length in milliseconds, such as 65000 for 65.
        cursor.addRow(new Object[] {projection[0].equals("_data") ? path : "" + seconds * 1000});
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
