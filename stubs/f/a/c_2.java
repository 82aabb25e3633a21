package f.a;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/** Stand-in for the Kotlin runtime's collection helpers. */
public final class c_2 {

    /** The last element of the list. */
    public static <T> T a(List<? extends T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** A new mutable list of the elements. */
    public static <T> List<T> a(Iterable<? extends T> elements) {
        List<T> list = new ArrayList<>();
        for (T element : elements) {
            list.add(element);
        }
        return list;
    }
}
