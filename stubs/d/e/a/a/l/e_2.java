package d.e.a.a.l;

/** Stand-in for a comparison helper the app calls under this name. */
public final class e_2 {

    /** Compares two values, null first. */
    public static <T extends Comparable<T>> int a(T first, T second) {
        if (first == null || second == null) {
            return first == second ? 0 : first == null ? -1 : 1;
        }
        return first.compareTo(second);
    }
}
