package f.b;

/** Stand-in for the Kotlin runtime's coroutine context: what a coroutine runs in. */
public interface f_2 {
}
