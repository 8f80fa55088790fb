// Replacement for the Tasks library's TaskCompletionSource under its shrunk name.
package c.b.b.a.h;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class h extends TaskCompletionSource<Object> {
    public final z a = new z(getTask());
}
