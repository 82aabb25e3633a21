/*
 * Reacts to the thumbnail run. On success it marks processing done, stores the image path and
 * moves to nextState; on failure it sets FAILED_TO_GET_THUMBNAIL. Each callback also records the
 * part number in the shared holder.
 */
package app.ui.listeners;

import android.util.Log;

import app.elit.strip.ui.MainActivity;

import app.video.cut.PartListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ThumbnailListener implements PartListener {

    public final ProcessPartTask outer;
    public final Ref.IntRef holder;

    public ThumbnailListener(ProcessPartTask outer, Ref.IntRef holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onPartStarted(int partNumber) {
        holder.element = partNumber;
        // Unlike SampleListener, only PROCESSING_VIDEO is set when the part starts.
        MainActivity.setState(outer.videoTask.activity, MainActivity.State.PROCESSING_VIDEO);
    }

    @Override
    public void onPartSaved(int partNumber, String partPath) {
        Intrinsics.checkParameterIsNotNull(partPath, "filePath");
        // The flag and the path are set before the state changes, so both are already in place
        // when nextState is applied.
        MainActivity.setProcessingDone(outer.videoTask.activity, true);
        MainActivity.setThumbnailPath(outer.videoTask.activity, partPath);
        holder.element = partNumber;
        MainActivity.setState(outer.videoTask.activity, outer.videoTask.nextState);
    }

    @Override
    public void onPartFailed(int partNumber) {
        Log.v("FFMPEG", "part " + partNumber + " failed");
        holder.element = partNumber;
        MainActivity.setState(outer.videoTask.activity, MainActivity.State.FAILED_TO_GET_THUMBNAIL);
    }

}
