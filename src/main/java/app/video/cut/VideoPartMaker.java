/*
 * Builds one ffmpeg argument list for a single interval of a video and starts the run as soon as
 * it is constructed. In cut mode the arguments copy that interval into its own file; in sample
 * mode they take frames from the first second as thumbnail images. The constructor passes a
 * ProbeCallback to ffmpeg.a, and its success calls runCommand, which hands the arguments on with
 * an ExecuteCallback. Every outcome reaches the listener tagged with getPartIndex.
 */
package app.video.cut;

import android.os.Environment;

import app.elit.strip.ui.MainActivity;

import d.d.a.a.a.a_2;
import d.d.a.a.d_2;

import java.io.File;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPartMaker {

    public final MainActivity activity;
    public final d_2 ffmpeg;
    public final List<Pair<Integer, Integer>> allPartsIntervals;
    public final Pair<Integer, Integer> currentPartInterval;
    public final String videoPath;
    public final PartListener listener;
    public final boolean sampleMode;
    public final String[] commands;

    public VideoPartMaker(final MainActivity activity, final List<Pair<Integer, Integer>> allPartsIntervals, final Pair<Integer, Integer> currentPartInterval, final String videoPath, final PartListener listenToVideoPartMaking, final boolean sampleMode) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");

        Intrinsics.checkParameterIsNotNull(allPartsIntervals, "allPartsIntervals");

        Intrinsics.checkParameterIsNotNull(currentPartInterval, "currentPartInterval");

        Intrinsics.checkParameterIsNotNull(videoPath, "videoPath");

        Intrinsics.checkParameterIsNotNull(listenToVideoPartMaking, "listenToVideoPartMaking");

        this.activity = activity;
        this.allPartsIntervals = allPartsIntervals;
        this.currentPartInterval = currentPartInterval;
        this.videoPath = videoPath;
        this.listener = listenToVideoPartMaking;
        this.sampleMode = sampleMode;

        // The d_2 instance is created on first use and then reused by every later maker.
        if (d_2.a_5 == null) {
            d_2.a_5 = new d_2(this.activity);
        }

        d_2 fFmpeg = d_2.a_5;
        Intrinsics.checkExpressionValueIsNotNull(fFmpeg, "FFmpeg.getInstance(activity)");
        this.ffmpeg = fFmpeg;

        // Built after the fields are set because outputPath reads videoPath and the part index;
        // interval (10, 25) gives "-ss 10 -t 15", a start and a length.
        commands = !this.sampleMode ? new String[] {
                "-y",
                "-i",
                this.videoPath,
                "-ss",
                String.valueOf(currentPartInterval.getFirst()),
                "-t",
                String.valueOf(currentPartInterval.getSecond() - currentPartInterval.getFirst()),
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

        try {
            ffmpeg.a(new ProbeCallback(this));
        } catch (Exception ex) {
            // Any exception from starting the run is reported as a failure of this part, so the
            // constructor still returns normally.
            listener.onPartFailed(getPartIndex());
        }

    }

    public final void runCommand(final String[] commandDetails) {
        Intrinsics.checkParameterIsNotNull(commandDetails, "commandDetails");

        try {
            ExecuteCallback executeCallback = new ExecuteCallback(this);
            ffmpeg.a(commandDetails, executeCallback);
        } catch (a_2 ex) {
            // Only a_2 exceptions become onPartFailed; other exceptions propagate to the caller.
            listener.onPartFailed(getPartIndex());
        }
    }

    public final String outputPath() {
        final String videoFileName = new File(videoPath).getName();
        // For a videoPath ending in clip.mp4 at index 2 this gives Strip/clip.mp4_part_2.mp4 under
        // external storage, keeping the source extension inside the name.
        return Environment.getExternalStorageDirectory() + "/" + "Strip/" + videoFileName + "_part_" + getPartIndex() + ".mp4";
    }

    public final int getPartIndex() {
        // Matches by equals, so duplicate intervals share the first index, and an interval missing
        // from the list gives -1.
        return allPartsIntervals.indexOf(currentPartInterval);
    }

}
