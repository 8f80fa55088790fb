// Firestore replacement: the write the client's queue runs; it completes the task source.
package c.b.d.q.s;

import c.b.d.q.u.p.f;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class j implements Runnable {
    private final n client;
    private final List<f> mutations;
    private final TaskCompletionSource<Object> source;

    public j(n client, List<f> mutations, TaskCompletionSource<Object> source) {
        this.client = client;
        this.mutations = mutations;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            client.a(mutations);
            source.setResult(null);
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
