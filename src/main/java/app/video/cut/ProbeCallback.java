package app.video.cut;

import d.d.a.a.j_2;

// Runs the prepared command once the ffmpeg binary is available.
public final class ProbeCallback extends j_2 {

    public final VideoPartMaker partCutter;

    public ProbeCallback(VideoPartMaker partCutter) {
        this.partCutter = partCutter;
    }

    @Override
    public void onFailure() {
        partCutter.listener.onPartFailed(partCutter.getPartIndex());
    }

    @Override
    public void onSuccess() {
        // Runs the command array built in the maker's constructor, either the cut or the thumbnail
        // grab.
        partCutter.runCommand(partCutter.commands);
    }

}
