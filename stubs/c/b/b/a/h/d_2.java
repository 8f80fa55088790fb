// Replacement for the Tasks library's OnFailureListener under its shrunk name.
package c.b.b.a.h;

import com.google.android.gms.tasks.OnFailureListener;

public interface d_2 extends OnFailureListener {
    void d(Exception e);

    @Override
    default void onFailure(Exception e) {
        d(e);
    }
}
