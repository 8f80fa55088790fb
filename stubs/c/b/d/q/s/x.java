// Firestore replacement: a query, here only the path of the collection it reads.
package c.b.d.q.s;

import c.b.d.q.u.l;

public final class x {
    public final l e;

    private x(l path) {
        this.e = path;
    }

    public static x a(l path) {
        return new x(path);
    }
}
