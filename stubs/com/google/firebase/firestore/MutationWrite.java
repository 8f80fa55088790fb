// Firestore replacement: the write the client's queue runs; it completes the task source.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class MutationWrite implements Runnable {
    private final FirestoreClient client;
    private final List<Mutation> mutations;
    private final TaskCompletionSource<Object> source;

    public MutationWrite(FirestoreClient client, List<Mutation> mutations, TaskCompletionSource<Object> source) {
        this.client = client;
        this.mutations = mutations;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            client.applyMutations(mutations);
            // The task completes once the local files are written, with no server acknowledgment,
            // which the real client waits for.
            source.setResult(null);
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
