package g.a;

/** Stand-in for the coroutine library's per-thread event loops. */
public final class ea {
    private static final ThreadLocal<H> loops = ThreadLocal.withInitial(H::new);

    /** This thread's event loop. */
    public static H a() {
        return loops.get();
    }
}
