// Replacement for the Tasks library's Task under its shrunk name: it hands on to the served Task.
package c.b.b.a.h;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class g_2 {
    final Task<Object> a;

    g_2(Task<Object> task) {
        this.a = task;
    }

    public g_2 e(Executor executor, Continuation<Object, Object> continuation) {
        return new z(a.continueWith(executor, continuation));
    }
}
