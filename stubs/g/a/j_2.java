package g.a;

/** Stand-in for the coroutine library's state of a coroutine that failed: a holds what it threw. */
public final class j_2 {
    public final Throwable a;

    public j_2(Throwable a) {
        this.a = a;
    }
}
