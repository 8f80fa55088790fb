// Firestore replacement: one database's instance, holding what its client is built from.
package com.google.firebase.firestore;

import android.content.Context;

import c.b.d.q.h;
import c.b.d.q.i;
import c.b.d.q.q;
import c.b.d.q.r.a_2;
import c.b.d.q.s.n;
import c.b.d.q.u.b_2;
import c.b.d.q.w.c0;
import c.b.d.q.x.c_2;

public final class FirebaseFirestore {
    public final Context a;
    public final b_2 b;
    public final String c_4;
    public final a_2 d;
    public final c_2 e;
    public final q f = new q();
    // The replacement's store is local: no server is reached through these settings.
    public final h g = new h("localhost", false);
    public volatile n h;
    public final c0 i;

    private FirebaseFirestore(Context context, b_2 databaseId, String persistenceKey,
                              a_2 credentialsProvider, c_2 asyncQueue, c0 metadataProvider) {
        this.a = context;
        this.b = databaseId;
        this.c_4 = persistenceKey;
        this.d = credentialsProvider;
        this.e = asyncQueue;
        this.i = metadataProvider;
    }

    public static FirebaseFirestore a(Context context, c.b.d.c_2 app, a_2 credentialsProvider,
                                      String database, i registry, c0 metadataProvider) {
        return new FirebaseFirestore(context, new b_2(context.getPackageName(), database), app.c,
                credentialsProvider, new c_2(), metadataProvider);
    }
}
