// Firestore replacement: the default app, holding the app's components.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.firestore.CredentialsProvider;
import com.google.firebase.firestore.FirestoreMultiDbComponent;
import com.google.firebase.firestore.GrpcMetadataProvider;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    public final String name = "[DEFAULT]";
    public final ComponentRuntime componentRuntime;

    private FirebaseApp(Context context) {
        componentRuntime = new ComponentRuntime(new FirestoreMultiDbComponent(context, this,
                new CredentialsProvider(), new GrpcMetadataProvider()));
    }

    /** Sets up the default app of this process. */
    public static FirebaseApp initializeApp(Context context) {
        defaultApp = new FirebaseApp(context.getApplicationContext());
        return defaultApp;
    }

    public static FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return defaultApp;
    }

    /** Checks that the app is not deleted: this replacement never deletes one. */
    public void checkNotDeleted() {
    }
}
