package f.d.b;

/** Stand-in for the Kotlin runtime's base of function objects. */
public abstract class i_2 {
    public final int arity;

    public i_2(int arity) {
        this.arity = arity;
    }
}
