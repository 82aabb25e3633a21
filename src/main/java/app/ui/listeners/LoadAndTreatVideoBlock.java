package app.ui.listeners;

import app.elit.strip.ui.MainActivity;

import java.util.List;

/**
 * The work processVideo runs on its coroutine: shows the video's length and the progress view,
 * grabs the thumbnail from the first range, then cuts one part per range.
 */
public final class LoadAndTreatVideoBlock extends f.d.b.i_2 implements f.d.a.b_2 {
    public final MainActivity activity;
    public final List<f.d_2<Integer, Integer>> ranges;
    public final String selectedVideoPath;
    // The state a finished part leaves the activity in.
    public final MainActivity.State nextState = MainActivity.State.PROCESSING_VIDEO;

    @Override
    public Object a(Object scope) {
        MainActivity.showDurationOf(activity, ranges);
        MainActivity.showSlicingProgress(activity, true);
        new ProcessPartTask(this, ranges.get(0), true).run();
        for (f.d_2<Integer, Integer> range : ranges) {
            new ProcessPartTask(this, range, false).run();
        }
        return f.i_2.a;
    }

    public LoadAndTreatVideoBlock(MainActivity activity, List<f.d_2<Integer, Integer>> ranges, String selectedVideoPath, Object continuation) {
        super(2);
        this.activity = activity;
        this.ranges = ranges;
        this.selectedVideoPath = selectedVideoPath;
    }

}
