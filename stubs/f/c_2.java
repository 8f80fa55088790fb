// Replacement for the Kotlin standard library's Pair under its shrunk name.
package f;

public final class c_2<A, B> {
    public final A b;
    public final B c;

    public c_2(A first, B second) {
        this.b = first;
        this.c = second;
    }
}
