package f.e;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Kotlin runtime's int progressions. */
public final class b_2 {

    /** The numbers from first towards last by step; empty when the step points away from last. */
    public static Iterable<Integer> a(int first, int last, int step) {
        List<Integer> numbers = new ArrayList<>();
        for (int i = first; step > 0 ? i <= last : i >= last; i += step) {
            numbers.add(i);
        }
        return numbers::iterator;
    }
}
