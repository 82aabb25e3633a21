package g.a;

/** Stand-in for the coroutine library's context builder. */
public final class m {

    /** The context of a coroutine started in scope: the global scope adds nothing, so it is the given one. */
    public static f.b.f_2 a(L scope, f.b.f_2 context) {
        return context;
    }
}
