// Firestore replacement: a document reference (its key and its database).
package c.b.d.q;

import c.b.d.q.u.f_2;

import com.google.firebase.firestore.FirebaseFirestore;

public final class d_2 {
    public final f_2 a;
    public final FirebaseFirestore b;

    public d_2(f_2 key, FirebaseFirestore firestore) {
        this.a = key;
        this.b = firestore;
    }
}
