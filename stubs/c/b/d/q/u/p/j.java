// Firestore replacement: a patch mutation, which writes only the masked fields: each is set from the
// value, or removed where the value lacks it.
package c.b.d.q.u.p;

import c.b.d.q.u.f_2;
import c.b.d.q.u.h;

import java.util.HashMap;
import java.util.Map;

public final class j extends f {
    private final c.b.d.q.u.k value;
    private final c_2 mask;

    public j(f_2 key, c.b.d.q.u.k value, c_2 mask, k precondition) {
        super(key);
        this.value = value;
        this.mask = mask;
    }

    @Override
    public Map<String, Object> b(Map<String, Object> stored) {
        Map<String, Object> fields = new HashMap<>(stored);
        for (h field : mask.a) {
            if (value.a.containsKey(field.q())) {
                fields.put(field.q(), value.a.get(field.q()));
            } else {
                fields.remove(field.q());
            }
        }
        return fields;
    }
}
