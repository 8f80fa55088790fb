// Replacement for the Tasks library's Task implementation under its shrunk name: its listeners
// hand on to the served Task.
package c.b.b.a.h;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class z extends g_2 {
    z(Task<Object> task) {
        super(task);
    }

    public z d(Executor executor, e_2 listener) {
        a.addOnSuccessListener(executor, listener);
        return this;
    }

    public z c(Executor executor, d_2 listener) {
        a.addOnFailureListener(executor, listener);
        return this;
    }
}
