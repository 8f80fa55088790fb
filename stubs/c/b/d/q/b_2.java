// Firestore replacement: the continuation that hands back the written document's reference, or
// passes the write's failure on.
package c.b.d.q;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class b_2 implements Continuation<Object, Object> {
    private final d_2 reference;

    public b_2(d_2 reference) {
        this.reference = reference;
    }

    @Override
    public Object then(Task<Object> task) {
        task.getResult();
        return reference;
    }
}
