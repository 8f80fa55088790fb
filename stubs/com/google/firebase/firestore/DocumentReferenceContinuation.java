// Firestore replacement: the continuation that hands back the written document's reference, or
// passes the write's failure on.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class DocumentReferenceContinuation implements Continuation<Object, Object> {
    private final DocumentReference reference;

    public DocumentReferenceContinuation(DocumentReference reference) {
        this.reference = reference;
    }

    @Override
    public Object then(Task<Object> task) {
        task.getResult();
        return reference;
    }
}
