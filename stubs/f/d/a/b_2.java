package f.d.a;

/** Stand-in for the Kotlin runtime's one-argument function type. */
public interface b_2 {
    Object a(Object argument);
}
