package f.g;

/** Stand-in for the Kotlin runtime's string helpers. */
public final class d_2 {

    /** The index of the last character. */
    public static int a(CharSequence text) {
        return text.length() - 1;
    }
}
