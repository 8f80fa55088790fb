// Firestore replacement: a field mask, the fields a patch writes.
package c.b.d.q.u.p;

import c.b.d.q.u.h;

import java.util.Set;

public final class c_2 {
    public final Set<h> a;

    public c_2(Set<h> fields) {
        this.a = fields;
    }
}
