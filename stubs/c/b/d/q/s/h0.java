// Firestore replacement: parsed set data (the value, an optional field mask and the transforms).
package c.b.d.q.s;

import c.b.d.q.u.k;
import c.b.d.q.u.p.c_2;
import c.b.d.q.u.p.d_2;

import java.util.List;

public final class h0 {
    public final k a;
    public final c_2 b;
    public final List<d_2> c;

    public h0(k value, c_2 fieldMask, List<d_2> transforms) {
        this.a = value;
        this.b = fieldMask;
        this.c = transforms;
    }
}
