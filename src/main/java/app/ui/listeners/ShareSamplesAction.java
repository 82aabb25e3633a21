/*
 * Callback that decides, from the last selected interval, whether the chosen video needs
 * processing before sharing or can be shared as one sample.
 */
package app.ui.listeners;

import app.VideoSample;

import app.elit.strip.ui.MainActivity;

import app.share.ShareTarget;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareSamplesAction extends Lambda implements Function1 {
    public final MainActivity activity;
    public final List parts;

    @Override
    public Object invoke(Object result) {
        d.a.a.c_2 it = (d.a.a.c_2) result;
        Intrinsics.checkParameterIsNotNull(it, "it");

        // Reads the second value of the last Pair in parts; an empty list makes last throw
        // NoSuchElementException.
        int totalSelectedDuration =
                ((Number) ((Pair) CollectionsKt.last(this.parts)).getSecond()).intValue();
        // Values above 30 send parts to processVideo, so (40, 75) is processed, while 30 or less,
        // such as (0, 25), shares the whole selected video as a single sample.
        if (totalSelectedDuration > 30) {
            MainActivity.processVideo(activity, this.parts, MainActivity.getSelectedVideoPath(activity));
        } else {
            MainActivity.setState(this.activity, MainActivity.State.SAMPLES_ARE_SHARED);
            MainActivity.getSamples(this.activity).clear();
            MainActivity.getSamples(this.activity).add(
                    new VideoSample(
                            "",
                            MainActivity.getSelectedVideoPath(this.activity),
                            0,
                            (Pair) CollectionsKt.last(this.parts)));
            // The share is reported under WHATSAPP before the samples are shared.
            this.activity.shareTo(ShareTarget.WHATSAPP);
            MainActivity.shareSamplesOf(this.activity, this.parts);
        }

        return Unit.INSTANCE;

    }

    public ShareSamplesAction(MainActivity activity, List parts) {
        super(1);
        this.activity = activity;
        this.parts = parts;
    }

}
