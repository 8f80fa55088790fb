// Firestore replacement: a patch mutation, which writes only the masked fields: each is set from the
// value, or removed where the value lacks it.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public final class PatchMutation extends Mutation {
    private final ObjectValue value;
    private final FieldMask mask;

    public PatchMutation(DocumentKey key, ObjectValue value, FieldMask mask, Precondition precondition) {
        super(key);
        this.value = value;
        this.mask = mask;
    }

    @Override
    public Map<String, Object> applyTo(Map<String, Object> stored) {
        Map<String, Object> fields = new HashMap<>(stored);
        for (FieldPath field : mask.mask) {
            if (value.fields.containsKey(field.canonicalString())) {
                fields.put(field.canonicalString(), value.fields.get(field.canonicalString()));
            } else {
                fields.remove(field.canonicalString());
            }
        }
        return fields;
    }
}
