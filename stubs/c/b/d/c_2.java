// Firestore replacement: the default app under its shrunk name, holding the app's components.
package c.b.d;

import android.content.Context;

import c.b.d.q.i;
import c.b.d.q.r.a_2;
import c.b.d.q.w.c0;

public final class c_2 {
    private static c_2 defaultApp;

    public final String c = "[DEFAULT]";
    public final e d;

    private c_2(Context context) {
        d = new e(new i(context, this, new a_2(), new c0()));
    }

    /** Sets up the default app of this process. */
    public static c_2 a(Context context) {
        defaultApp = new c_2(context.getApplicationContext());
        return defaultApp;
    }

    public static c_2 b() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return defaultApp;
    }

    /** Checks that the app is not deleted: this replacement never deletes one. */
    public void a() {
    }
}
