// Firestore replacement: a database id (project and database name). The local store reads neither.
package com.google.firebase.firestore;

public final class DatabaseId {
    public DatabaseId(String projectId, String databaseId) {
    }
}
