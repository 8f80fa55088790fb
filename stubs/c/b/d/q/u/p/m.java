// Firestore replacement: a set mutation, which replaces the whole document.
package c.b.d.q.u.p;

import c.b.d.q.u.f_2;

import java.util.HashMap;
import java.util.Map;

public final class m extends f {
    private final c.b.d.q.u.k value;

    public m(f_2 key, c.b.d.q.u.k value, k precondition) {
        super(key);
        this.value = value;
    }

    @Override
    public Map<String, Object> b(Map<String, Object> stored) {
        return new HashMap<>(value.a);
    }
}
