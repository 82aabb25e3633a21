package d.b.a;

/** Stand-in for the analytics library's entry point: hands out its one client. */
public final class a_2 {
    private static final m client = new m();

    public static m a() {
        return client;
    }
}
