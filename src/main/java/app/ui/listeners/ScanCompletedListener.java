package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Told by the media scanner once the output folder has been scanned.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    /**
     * The class keeps no state, so every scan can share this one instance.
     */
    public static final ScanCompletedListener INSTANCE = new ScanCompletedListener();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Only path is logged; Android passes a null uri when a scan fails.
        Log.i("ExternalStorage", "Scanned " + path);
    }

}
