// Firestore replacement: the executor that runs continuations on the thread that completes a task.
package c.b.d.q.x;

import java.util.concurrent.Executor;

public final class j {
    public static final Executor b = Runnable::run;
}
