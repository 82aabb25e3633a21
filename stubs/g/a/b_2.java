package g.a;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/** Stand-in for the coroutine library's blocking coroutine: its block runs on the event loop e. */
public final class b_2<T> {
    public final H e;
    private final Thread thread;
    private Object state = new N() {
    };

    public b_2(CoroutineContext context, Thread thread, H e) {
        this.thread = thread;
        this.e = e;
    }

    /** Queues the block on the loop; its result, or a j_2 with what it threw, becomes the state. */
    public void a(t start, Object receiver, Function1 block) {
        e.post(() -> {
            try {
                complete(block.invoke(receiver));
            } catch (Throwable error) {
                complete(new j_2(error));
            }
        });
    }

    /** The state: an N while unfinished. */
    public Object f() {
        return state;
    }

    /** Cancels the coroutine with the cause. */
    public void c(Object cause) {
        complete(new j_2((Throwable) cause));
    }

    private void complete(Object result) {
        if (state instanceof N) {
            state = result;
            LockSupport.unpark(thread);
        }
    }
}
