// Firestore replacement: a document value, its fields by name.
package c.b.d.q.u;

import java.util.Map;

public final class k {
    public final Map<String, Object> a;

    public k(Map<String, Object> fields) {
        this.a = fields;
    }
}
