// Firestore replacement: the database info a client is built for. The local store reads none of it.
package com.google.firebase.firestore;

public final class DatabaseInfo {
    public DatabaseInfo(DatabaseId databaseId, String persistenceKey, String host, boolean sslEnabled) {
    }
}
