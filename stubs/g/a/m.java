package g.a;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for the coroutine library's context builder. */
public final class m {

    /** The context of a coroutine started in scope: the global scope adds nothing, so it is the given one. */
    public static CoroutineContext a(L scope, CoroutineContext context) {
        return context;
    }
}
