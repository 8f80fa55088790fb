// Firestore replacement: the component that caches one Firestore instance per database name.
package c.b.d.q;

import android.content.Context;

import c.b.d.q.r.a_2;
import c.b.d.q.w.c0;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

public final class i {
    public final Map<String, FirebaseFirestore> a = new HashMap<>();
    public final c.b.d.c_2 b;
    public final Context c;
    public final a_2 d;
    public final c0 e;

    public i(Context context, c.b.d.c_2 app, a_2 credentialsProvider, c0 metadataProvider) {
        this.c = context;
        this.b = app;
        this.d = credentialsProvider;
        this.e = metadataProvider;
    }
}
