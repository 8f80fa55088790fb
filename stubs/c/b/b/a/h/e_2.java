// Replacement for the Tasks library's OnSuccessListener under its shrunk name.
package c.b.b.a.h;

import com.google.android.gms.tasks.OnSuccessListener;

public interface e_2 extends OnSuccessListener<Object> {
    void a(Object result);

    @Override
    default void onSuccess(Object result) {
        a(result);
    }
}
