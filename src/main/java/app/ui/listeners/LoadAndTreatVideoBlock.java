package app.ui.listeners;

import app.elit.strip.ui.MainActivity;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The work processVideo runs on its coroutine: shows the video's length and the progress view,
 * grabs the thumbnail from the first range, then cuts one part per range.
 */
public final class LoadAndTreatVideoBlock extends Lambda implements Function1 {
    public final MainActivity activity;
    public final List<Pair<Integer, Integer>> ranges;
    public final String selectedVideoPath;
    // The state a finished part leaves the activity in.
    public final MainActivity.State nextState = MainActivity.State.PROCESSING_VIDEO;

    @Override
    public Object invoke(Object scope) {
        // ranges must not be empty: the tests expect an empty list to throw before any part is
        // made.
        MainActivity.showDurationOf(activity, ranges);
        MainActivity.showSlicingProgress(activity, true);
        // The first range runs once more in sample mode, before any cutting, to make the
        // thumbnail, so there are ranges.size() plus one tasks.
        new ProcessPartTask(this, ranges.get(0), true).run();
        // Parts are cut in list order, one after another.
        for (Pair<Integer, Integer> range : ranges) {
            new ProcessPartTask(this, range, false).run();
        }
        return Unit.INSTANCE;
    }

    public LoadAndTreatVideoBlock(MainActivity activity, List<Pair<Integer, Integer>> ranges, String selectedVideoPath, Object continuation) {
        super(1);
        this.activity = activity;
        this.ranges = ranges;
        this.selectedVideoPath = selectedVideoPath;
    }

}
