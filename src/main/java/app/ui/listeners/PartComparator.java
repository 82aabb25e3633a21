package app.ui.listeners;

import app.VideoSample;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders items by their VideoSample index; every element must be a VideoSample or the cast fails.
 */
public final class PartComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(Integer.valueOf(((VideoSample) a).index), Integer.valueOf(((VideoSample) b).index));
    }
}
