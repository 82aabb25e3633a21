package f;

/** Stand-in for the Kotlin runtime's unit value, what a function object returns when it has no result. */
public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }
}
