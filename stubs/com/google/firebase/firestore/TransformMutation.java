// Firestore replacement: a transform mutation. No transform values exist here (see FieldTransform),
// so it leaves the document as it is.
package com.google.firebase.firestore;

import java.util.List;
import java.util.Map;

public final class TransformMutation extends Mutation {
    public TransformMutation(DocumentKey key, List<FieldTransform> transforms) {
        super(key);
    }

    @Override
    public Map<String, Object> applyTo(Map<String, Object> stored) {
        return stored;
    }
}
