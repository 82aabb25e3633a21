package f;

/** Stand-in for the Kotlin runtime's triple: three values. */
public final class f_2<A, B, C> {
    public final A a;
    public final B b;
    public final C c;

    public f_2(A a, B b, C c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
