package app.ui.listeners;

import app.Sample;

import java.util.Comparator;

/**
 * Orders items by their Sample index; every element must be a Sample or the cast fails.
 */
public final class PartComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return d.e.a.a.l.e_2.a(Integer.valueOf(((Sample) a).index), Integer.valueOf(((Sample) b).index));
    }
}
