package g.a;

import java.util.ArrayDeque;
import java.util.Queue;

/** Stand-in for the coroutine library's event loop: work queued for the thread that owns it. */
public class H implements f.b.f_2 {
    private final Queue<Runnable> queue = new ArrayDeque<>();
    private int users;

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
        loop.users++;
    }

    /** Counts a user of the loop out. */
    public static void a(H loop, boolean unconfined, int defaultsMask, Object marker) {
        loop.users--;
    }
}
