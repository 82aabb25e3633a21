package f;

import java.util.Objects;

/** Stand-in for the Kotlin runtime's pair: two values, equal when both are equal. */
public final class d_2<A, B> {
    public final A a;
    public final B b;

    public d_2(A a, B b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && Objects.equals(a, ((d_2<?, ?>) other).a) && Objects.equals(b, ((d_2<?, ?>) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
