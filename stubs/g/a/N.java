package g.a;

/** Stand-in for the coroutine library's marker of a state that is not finished. */
public interface N {
}
