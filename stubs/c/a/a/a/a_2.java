// Replacement for the shrunk StringBuilder helper that error messages start from.
package c.a.a.a;

public final class a_2 {
    public static StringBuilder j(String start) {
        return new StringBuilder(start);
    }
}
