package app.ui.listeners;

import app.VideoSample;

import app.elit.strip.ui.MainActivity;

import app.share.ShareTarget;

import java.util.List;

public final class ShareSamplesAction extends f.d.b.i_2 implements f.d.a.b_2 {
    public final MainActivity activity;
    public final List parts;

    @Override
    public Object a(Object result) {
        d.a.a.c_2 it = (d.a.a.c_2) result;
        if (it == null) {
            f.d.b.h_2.a("it");
        }

        // The value taken from parts decides the path: above 30 the video is cut into parts,
        // otherwise it is shared whole.
        int totalSelectedDuration =
                ((Number) ((f.d_2) f.a.c_2.a(this.parts)).b).intValue();
        if (totalSelectedDuration > 30) {
            MainActivity.processVideo(activity, this.parts, MainActivity.getSelectedVideoPath(activity));
        } else {
            // The short path replaces all samples with a single one built from the selected video
            // and the value taken from parts, then shares it.
            MainActivity.setState(this.activity, MainActivity.State.SAMPLES_ARE_SHARED);
            MainActivity.getSamples(this.activity).clear();
            MainActivity.getSamples(this.activity).add(
                    new VideoSample(
                            "",
                            MainActivity.getSelectedVideoPath(this.activity),
                            0,
                            (f.d_2) f.a.c_2.a(this.parts)));
            // Logs the share as a WhatsApp share before sharing.
            this.activity.shareTo(ShareTarget.WHATSAPP);
            MainActivity.shareSamplesOf(this.activity, this.parts);
        }

        return f.i_2.a;

    }

    public ShareSamplesAction(MainActivity activity, List parts) {
        super(1);
        this.activity = activity;
        this.parts = parts;
    }

}
