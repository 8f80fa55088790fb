// Stand-in for the start-up hook of the Firestore replacement: the manifest names this
// Application, so the default app is set up with the application context before any screen runs.
package com.google.firebase;

import android.app.Application;

public class FirebaseInitApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
    }
}
