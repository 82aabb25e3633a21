package g.a;

/** Stand-in for the coroutine library's start modes. */
public enum t {
    DEFAULT
}
