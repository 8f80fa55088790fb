// Firestore replacement: a write precondition; c_4 is "none", which the local store never refuses.
package c.b.d.q.u.p;

public final class k {
    public static final k c_4 = new k();

    private k() {
    }
}
