// Firestore replacement: a document key, the document's resource path.
package c.b.d.q.u;

public final class f_2 {
    public final l a;

    public f_2(l path) {
        this.a = path;
    }
}
