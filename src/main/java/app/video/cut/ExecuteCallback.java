package app.video.cut;

import d.d.a.a.c_2;

import f.d.b.h_2;

/**
 * Forwards the start and success of one ffmpeg run to the maker's listener, tagged with that
 * maker's part index.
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
        if (s == null)
            h_2.a("s");
    }

    /**
     * Completion is reported through onSuccess; a failed run does not notify the listener from
     * here.
     */
    @Override
    public void onFinish() {
    }

    @Override
    public void b(String s) {
        if (s == null)
            h_2.a("s");
    }

    @Override
    public void onSuccess(final String s) {
        if (s == null)
            h_2.a("s");
        partCutter.listener.onPartSaved(partCutter.getPartIndex(), partCutter.outputPath());
    }

}
