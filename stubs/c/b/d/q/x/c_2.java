// Firestore replacement: the client's queue, one background thread that runs its work in order.
package c.b.d.q.x;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class c_2 {
    public final ExecutorService a = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FirestoreQueue");
        thread.setDaemon(true);
        return thread;
    });

    public void b(Runnable work) {
        a.execute(work);
    }
}
