// Firestore replacement: the database info a client is built for.
package c.b.d.q.s;

import c.b.d.q.u.b_2;

public final class e_2 {
    public final b_2 a;
    public final String b;
    public final String c;
    public final boolean d;

    public e_2(b_2 databaseId, String persistenceKey, String host, boolean ssl) {
        this.a = databaseId;
        this.b = persistenceKey;
        this.c = host;
        this.d = ssl;
    }
}
