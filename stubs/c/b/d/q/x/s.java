// Firestore replacement: shared helpers, the random source for ids and the continuation that turns
// a finished write into its result, or passes its failure on.
package c.b.d.q.x;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.security.SecureRandom;
import java.util.Random;

public final class s {
    public static final Random a = new SecureRandom();
    public static final Continuation<Object, Object> c_4 = Task::getResult;
}
