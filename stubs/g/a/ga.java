package g.a;

/** Stand-in for the coroutine library's holder of the time source. */
public final class ga {
    public static final fa a = new w();
}
