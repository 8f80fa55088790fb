// Firestore replacement: a field transform. The user data reader knows no transform values, so
// none is ever made; only its field is read.
package c.b.d.q.u.p;

import c.b.d.q.u.h;

public final class d_2 {
    public h a;
}
