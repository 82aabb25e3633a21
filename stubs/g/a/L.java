package g.a;

/** Stand-in for the coroutine library's global scope, which adds nothing to a coroutine's context. */
public final class L {
    public static final L a = new L();
}
