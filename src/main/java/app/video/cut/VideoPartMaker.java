package app.video.cut;

import android.os.Environment;

import app.elit.strip.ui.MainActivity;

import d.d.a.a.a.a_2;
import d.d.a.a.d_2;

import f.d.b.h_2;

import java.io.File;
import java.util.List;

/**
 * Cuts one interval out of a video with ffmpeg, or grabs a thumbnail in sample mode, and reports
 * progress through listener.
 */
public final class VideoPartMaker {

    public final MainActivity activity;
    public final d_2 ffmpeg;
    public final List<f.d_2<Integer, Integer>> allPartsIntervals;
    public final f.d_2<Integer, Integer> currentPartInterval;
    public final String videoPath;
    public final PartListener listener;
    public final boolean sampleMode;
    public final String[] commands;


    public VideoPartMaker(final MainActivity activity, final List<f.d_2<Integer, Integer>> allPartsIntervals, final f.d_2<Integer, Integer> currentPartInterval, final String videoPath, final PartListener listenToVideoPartMaking, final boolean sampleMode) {
        if (activity == null) h_2.a("activity");

        if (allPartsIntervals == null) h_2.a("allPartsIntervals");

        if (currentPartInterval == null) h_2.a("currentPartInterval");

        if (videoPath == null) h_2.a("videoPath");

        if (listenToVideoPartMaking == null) h_2.a("listenToVideoPartMaking");

        this.activity = activity;
        this.allPartsIntervals = allPartsIntervals;
        this.currentPartInterval = currentPartInterval;
        this.videoPath = videoPath;
        this.listener = listenToVideoPartMaking;
        this.sampleMode = sampleMode;

        // Creates the shared ffmpeg instance lazily on first use; every later maker reuses it.
        if (d_2.a_5 == null) {
            d_2.a_5 = new d_2(this.activity);
        }

        d_2 fFmpeg = d_2.a_5;
        h_2.a(fFmpeg, "FFmpeg.getInstance(activity)");
        this.ffmpeg = fFmpeg;

        new File(videoPath);
        // The cut uses -ss start and -t (end minus start) with stream copy, for example interval
        // (10,25) gives -ss 10 -t 15.
        commands = !this.sampleMode ? new String[] {
                "-y",
                "-i",
                this.videoPath,
                "-ss",
                String.valueOf(currentPartInterval.a),
                "-t",
                String.valueOf(currentPartInterval.b - currentPartInterval.a),
                "-c",  // cut part
                "copy",
                outputPath()} : new String[] {
                // sample mode: grab a single frame as thumbnail
                "-y",
                "-i",
                this.videoPath,
                "-an",
                "-r",
                "1/2",
                "-ss",
                "0",
                "-t",
                "1",
                Environment.getExternalStorageDirectory() + "/" + "Strip/thumb_%d.jpg"
        };

        // Loading starts here, so the commands must be built before this call because
        // ProbeCallback runs them.
        try {
            ffmpeg.a(new ProbeCallback(this));
        } catch (Exception ex) {
            listener.onPartFailed(getPartIndex());
        }

    }

    public final void runCommand(final String[] commandDetails) {
        if (commandDetails == null) h_2.a("commandDetails");

        try {
            ExecuteCallback executeCallback = new ExecuteCallback(this);
            ffmpeg.a(commandDetails, executeCallback);
        } catch (a_2 ex) {
            listener.onPartFailed(getPartIndex());
        }
    }

    /**
     * Part files are named after the source file and part index, for example clip.mp4 index 2
     * gives Strip/clip.mp4_part_2.mp4.
     */
    public final String outputPath() {
        new File(videoPath);
        final String videoFileName = new File(videoPath).getName();
        return Environment.getExternalStorageDirectory() + "/" + "Strip/" + videoFileName + "_part_" + getPartIndex() + ".mp4";
    }

    /**
     * Found with indexOf, so it is -1 if the interval is not in the list, and it picks the first
     * of two equal intervals.
     */
    public final int getPartIndex() {
        return allPartsIntervals.indexOf(currentPartInterval);
    }

}
