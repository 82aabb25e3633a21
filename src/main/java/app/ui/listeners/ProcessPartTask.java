package app.ui.listeners;

import app.elit.strip.ui.MainActivity;

import app.video.cut.PartListener;
import app.video.cut.VideoPartMaker;

import f.d.b.n;

/**
 * Makes one part of the video (or, in sample mode, its thumbnail), then updates the progress.
 */
public final class ProcessPartTask implements Runnable {

    public final LoadAndTreatVideoBlock videoTask;
    public final f.d_2<Integer, Integer> range;
    public final boolean sampleMode;

    public ProcessPartTask(LoadAndTreatVideoBlock videoTask, f.d_2<Integer, Integer> range, boolean sampleMode) {
        this.videoTask = videoTask;
        this.range = range;
        this.sampleMode = sampleMode;
    }

    @Override
    public final void run() {
        n holder = new n();
        PartListener listener = sampleMode ? new ThumbnailListener(this, holder) : new SampleListener(this, holder);
        new VideoPartMaker(videoTask.activity, videoTask.ranges, range, videoTask.selectedVideoPath, listener, sampleMode);
        MainActivity.updateProgress(videoTask.activity, videoTask.ranges);
    }

}
