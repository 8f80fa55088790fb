// Firestore replacement: a transform mutation. No transform values exist here (see d_2), so it
// leaves the document as it is.
package c.b.d.q.u.p;

import c.b.d.q.u.f_2;

import java.util.List;
import java.util.Map;

public final class n extends f {
    public n(f_2 key, List<d_2> transforms) {
        super(key);
    }

    @Override
    public Map<String, Object> b(Map<String, Object> stored) {
        return stored;
    }
}
