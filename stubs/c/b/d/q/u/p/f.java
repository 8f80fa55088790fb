// Firestore replacement: a mutation of one document, applied by the client's store.
package c.b.d.q.u.p;

import c.b.d.q.u.f_2;

import java.util.Map;

public abstract class f {
    public final f_2 a;

    f(f_2 key) {
        this.a = key;
    }

    /** The document's fields after this mutation, given those stored before it (empty when none). */
    public abstract Map<String, Object> b(Map<String, Object> stored);
}
