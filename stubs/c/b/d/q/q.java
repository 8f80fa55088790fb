// Firestore replacement: the user data reader, which reads a map into a document value and records
// each of its fields in the accumulator.
package c.b.d.q;

import c.b.d.q.s.f0;
import c.b.d.q.u.h;
import c.b.d.q.u.k;

import java.util.HashMap;
import java.util.Map;

public final class q {
    public k a(Map<?, ?> data, f0 accumulator) {
        Map<String, Object> fields = new HashMap<>();
        for (Map.Entry<?, ?> entry : data.entrySet()) {
            String field = (String) entry.getKey();
            fields.put(field, entry.getValue());
            accumulator.b.add(new h(field));
        }
        return new k(fields);
    }
}
