// Firestore replacement: the component that caches one Firestore instance per database name.
package com.google.firebase.firestore;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public final class FirestoreMultiDbComponent {
    /**
     * No method of this stub fills this map, unlike the real component, which creates and caches
     * instances in its get method.
     */
    public final Map<String, FirebaseFirestore> instances = new HashMap<>();
    public final FirebaseApp app;
    public final Context context;
    public final CredentialsProvider authProvider;
    public final GrpcMetadataProvider metadataProvider;

    public FirestoreMultiDbComponent(Context context, FirebaseApp app, CredentialsProvider authProvider,
                                     GrpcMetadataProvider metadataProvider) {
        this.context = context;
        this.app = app;
        this.authProvider = authProvider;
        this.metadataProvider = metadataProvider;
    }
}
