package app.video.cut;

import d.d.a.a.c_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards the start, success and failure of one ffmpeg run to the maker's listener, tagged with
 * that maker's part index.
 */
public final class ExecuteCallback extends c_2 {

    public final VideoPartMaker partCutter;

    public ExecuteCallback(final VideoPartMaker partCutter) {
        this.partCutter = partCutter;
    }

    @Override
    public void a() {
        partCutter.listener.onPartStarted(partCutter.getPartIndex());
    }

    @Override
    public void a(String s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
    }

    /**
     * Success and failure are reported through onSuccess and b; the end of the run adds nothing.
     */
    @Override
    public void onFinish() {
    }

    @Override
    public void b(String s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        partCutter.listener.onPartFailed(partCutter.getPartIndex());
    }

    @Override
    public void onSuccess(final String s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        // In sample mode the saved file is the thumbnail, the first image of the command's output
        // pattern, which ffmpeg numbers from 1.
        final String savedPath = partCutter.sampleMode ? partCutter.commands[partCutter.commands.length - 1].replace("%d", "1") : partCutter.outputPath();
        partCutter.listener.onPartSaved(partCutter.getPartIndex(), savedPath);
    }

}
