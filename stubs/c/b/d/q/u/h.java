// Firestore replacement: a field path, with its segments joined by dots.
package c.b.d.q.u;

public final class h {
    private final String path;

    public h(String path) {
        this.path = path;
    }

    /** Whether this path is the given one or one of its parents. */
    public boolean C(h other) {
        return other.path.equals(path) || other.path.startsWith(path + ".");
    }

    public String q() {
        return path;
    }
}
