package g.a;

/** Stand-in for the coroutine library's time source type. */
public interface fa {
}
