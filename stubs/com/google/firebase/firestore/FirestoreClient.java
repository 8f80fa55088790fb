// Firestore replacement: the client. Its queue applies mutations to a local store that keeps each
// document as a JSON file under the app's files folder: firestore/<collection>/<id>.json.
package com.google.firebase.firestore;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirestoreClient {
    public final AsyncQueue asyncQueue;
    private final File root;

    /**
     * Ignores the database info, settings, credentials and metadata provider, which the real
     * client uses to reach the backend. This one only writes JSON files under the app's files
     * folder.
     */
    public FirestoreClient(Context context, DatabaseInfo databaseInfo, FirebaseFirestoreSettings settings,
                           CredentialsProvider credentialsProvider, AsyncQueue asyncQueue,
                           GrpcMetadataProvider metadataProvider) {
        this.asyncQueue = asyncQueue;
        this.root = new File(context.getFilesDir(), "firestore");
    }

    /** Applies each mutation, in order, to the stored document it names. */
    @SuppressWarnings("unchecked")
    void applyMutations(List<Mutation> mutations) throws IOException {
        Gson gson = new Gson();
        for (Mutation mutation : mutations) {
            File file = new File(root, mutation.key.path.canonicalString() + ".json");
            Map<String, Object> stored = new HashMap<>();
            if (file.isFile()) {
                try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                    stored = gson.fromJson(reader, Map.class);
                }
            }
            File folder = file.getParentFile();
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("Cannot create " + folder);
            }
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
                gson.toJson(mutation.applyTo(stored), writer);
            }
        }
    }
}
