// Replacement for the Tasks library's TaskExecutors under its shrunk name.
package c.b.b.a.h;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class i {
    public static final Executor a = TaskExecutors.MAIN_THREAD;
}
