package app.ui.listeners;

import app.VideoSample;

import java.util.Comparator;

/**
 * Orders items by their Sample index; every element must be a Sample or the cast fails.
 */
public final class PartComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return d.e.a.a.l.e_2.a(Integer.valueOf(((VideoSample) a).index), Integer.valueOf(((VideoSample) b).index));
    }
}
