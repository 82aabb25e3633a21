package g.a;

/** Stand-in for the coroutine library's state helpers. */
public final class Y {

    /** The value of a state; the states of these stand-ins are never boxed, so it is the state itself. */
    public static Object b(Object state) {
        return state;
    }
}
