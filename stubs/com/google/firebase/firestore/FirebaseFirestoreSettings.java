// Firestore replacement: the settings (host and whether it uses SSL).
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {
    public final String host;
    public final boolean sslEnabled;

    public FirebaseFirestoreSettings(String host, boolean sslEnabled) {
        this.host = host;
        this.sslEnabled = sslEnabled;
    }
}
