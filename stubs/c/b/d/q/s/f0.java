// Firestore replacement: the parse accumulator, collecting the fields and transforms that the user
// data reader finds.
package c.b.d.q.s;

import c.b.d.q.u.h;
import c.b.d.q.u.p.d_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class f0 {
    public final Set<h> b = new HashSet<>();
    public final List<d_2> c_4 = new ArrayList<>();

    public f0(i0 source) {
    }

    /** The context the reader records into: this accumulator itself. */
    public f0 a() {
        return this;
    }
}
