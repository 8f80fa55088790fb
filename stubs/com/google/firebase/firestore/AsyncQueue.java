// Firestore replacement: the client's queue, one background thread that runs its work in order.
package com.google.firebase.firestore;

import java.util.concurrent.ExecutorService;

public final class AsyncQueue {
    public final ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FirestoreQueue");
        thread.setDaemon(true);
        return thread;
    });

    public void enqueueAndForget(Runnable work) {
        executor.execute(work);
    }
}
