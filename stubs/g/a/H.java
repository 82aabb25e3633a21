package g.a;

import java.util.ArrayDeque;
import java.util.Queue;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for the coroutine library's event loop: work queued for the thread that owns it. */
public class H extends AbstractCoroutineContextElement {
    private static final CoroutineContext.Key<H> KEY = new CoroutineContext.Key<H>() {
    };
    private final Queue<Runnable> queue = new ArrayDeque<>();
    private int users;

    public H() {
        super(KEY);
    }

    final void post(Runnable work) {
        queue.add(work);
    }

    /** Runs the next queued work; returns how long to park: 0 while more is queued, else Long.MAX_VALUE. */
    public long l() {
        Runnable work = queue.poll();
        if (work != null) {
            work.run();
        }
        return queue.isEmpty() ? Long.MAX_VALUE : 0L;
    }

    /** Counts a user of the loop in. */
    public static void b(H loop, boolean unconfined, int defaultsMask, Object marker) {
        // The unconfined flag is ignored here, while the library counts unconfined users
        // separately.
        loop.users++;
    }

    /** Counts a user of the loop out. */
    public static void a(H loop, boolean unconfined, int defaultsMask, Object marker) {
        loop.users--;
    }
}
