// Firestore replacement: one database's instance, holding what its client is built from.
package com.google.firebase.firestore;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class FirebaseFirestore {
    public final Context context;
    public final DatabaseId databaseId;
    public final String persistenceKey;
    public final CredentialsProvider credentialsProvider;
    public final AsyncQueue asyncQueue;
    public final UserDataReader userDataReader = new UserDataReader();
    // The replacement's store is local: no server is reached through these settings.
    public final FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings("localhost", false);
    public volatile FirestoreClient client;
    public final GrpcMetadataProvider metadataProvider;

    private FirebaseFirestore(Context context, DatabaseId databaseId, String persistenceKey,
                              CredentialsProvider credentialsProvider, AsyncQueue asyncQueue,
                              GrpcMetadataProvider metadataProvider) {
        this.context = context;
        this.databaseId = databaseId;
        this.persistenceKey = persistenceKey;
        this.credentialsProvider = credentialsProvider;
        this.asyncQueue = asyncQueue;
        this.metadataProvider = metadataProvider;
    }

    public static FirebaseFirestore newInstance(Context context, FirebaseApp app, CredentialsProvider credentialsProvider,
                                                String database, FirestoreMultiDbComponent registry,
                                                GrpcMetadataProvider metadataProvider) {
        // Takes the project id from the package name, where the real SDK reads it from the app's
        // options, and it ignores the registry.
        return new FirebaseFirestore(context, new DatabaseId(context.getPackageName(), database), app.name,
                credentialsProvider, new AsyncQueue(), metadataProvider);
    }
}
