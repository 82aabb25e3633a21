/*
 * Reacts to the progress of one cut part. It stores each saved part's path in the activity and
 * moves the activity's state, and every callback records the latest part number in the shared
 * holder.
 */
package app.ui.listeners;

import android.util.Log;

import app.elit.strip.ui.MainActivity;

import app.video.cut.PartListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SampleListener implements PartListener {

    public final ProcessPartTask outer;
    public final Ref.IntRef holder;

    public SampleListener(ProcessPartTask outer, Ref.IntRef holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onPartStarted(int partNumber) {
        holder.element = partNumber;
        // Sets nextState first and then PROCESSING_VIDEO, so PROCESSING_VIDEO is the state left in
        // place while the part runs.
        MainActivity.setState(outer.videoTask.activity, outer.videoTask.nextState);
        MainActivity.setState(outer.videoTask.activity, MainActivity.State.PROCESSING_VIDEO);
    }

    @Override
    public void onPartSaved(int partNumber, String partPath) {
        Intrinsics.checkParameterIsNotNull(partPath, "filePath");
        MainActivity.getPartPaths(outer.videoTask.activity).put(partNumber, partPath);
        MainActivity.setState(outer.videoTask.activity, outer.videoTask.nextState);
        holder.element = partNumber;
    }

    @Override
    public void onPartFailed(int partNumber) {
        Log.v("FFMPEG", "part " + partNumber + " failed");
        holder.element = partNumber;
        // A failed part switches the activity to SAMPLING_FAILED and leaves the path map
        // unchanged.
        MainActivity.setState(outer.videoTask.activity, MainActivity.State.SAMPLING_FAILED);
    }

}
