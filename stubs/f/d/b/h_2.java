package f.d.b;

/** Stand-in for the Kotlin runtime's null checks. */
public final class h_2 {

    /** Fails for a parameter that was given null. */
    public static void a(String parameter) {
        throw new IllegalArgumentException("Parameter " + parameter + " must not be null");
    }

    /** Fails when the value of the expression is null. */
    public static void a(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
