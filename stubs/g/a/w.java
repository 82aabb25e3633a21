package g.a;

import java.util.concurrent.locks.LockSupport;

/** Stand-in for the coroutine library's default time source: the system's own clock and parking. */
public class w implements fa {

    /** Registers the thread that waits on an event loop; the system clock needs nothing. */
    public void b() {
    }

    /** Unregisters the waiting thread; the system clock needs nothing. */
    public void e() {
    }

    public void a(Object blocker, long nanos) {
        LockSupport.parkNanos(blocker, nanos);
    }
}
