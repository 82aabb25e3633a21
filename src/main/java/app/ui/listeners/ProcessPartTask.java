/*
 * Runs one cut of the picked video for a single range. A fresh IntRef holder and a listener chosen
 * by sampleMode go to VideoPartMaker, together with the block's activity, ranges and path, and
 * then the activity's progress is updated over all ranges. LoadAndTreatVideoBlock runs it once in
 * sample mode on the first range, then once per range.
 */
package app.ui.listeners;

import app.elit.strip.ui.MainActivity;

import app.video.cut.PartListener;
import app.video.cut.VideoPartMaker;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;

/**
 * Makes one part of the video (or, in sample mode, its thumbnail), then updates the progress.
 */
public final class ProcessPartTask implements Runnable {

    public final LoadAndTreatVideoBlock videoTask;
    public final Pair<Integer, Integer> range;
    public final boolean sampleMode;

    public ProcessPartTask(LoadAndTreatVideoBlock videoTask, Pair<Integer, Integer> range, boolean sampleMode) {
        this.videoTask = videoTask;
        this.range = range;
        this.sampleMode = sampleMode;
    }

    @Override
    public final void run() {
        Ref.IntRef holder = new Ref.IntRef();
        // True picks ThumbnailListener and false picks SampleListener; both share this holder.
        PartListener listener = sampleMode ? new ThumbnailListener(this, holder) : new SampleListener(this, holder);
        new VideoPartMaker(videoTask.activity, videoTask.ranges, range, videoTask.selectedVideoPath, listener, sampleMode);
        MainActivity.updateProgress(videoTask.activity, videoTask.ranges);
    }

}
