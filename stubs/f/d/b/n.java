package f.d.b;

/** Stand-in for the Kotlin runtime's int holder, an int that a function object can change. */
public final class n {
    public int a;
}
