// Firestore replacement: the set options; c_4 is the default, which replaces the whole document.
package c.b.d.q;

import c.b.d.q.u.p.c_2;

public final class o {
    public static final o c_4 = new o(false, null);

    public final boolean a;
    public final c_2 b;

    private o(boolean merge, c_2 fieldMask) {
        this.a = merge;
        this.b = fieldMask;
    }
}
