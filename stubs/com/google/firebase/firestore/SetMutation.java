// Firestore replacement: a set mutation, which replaces the whole document.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public final class SetMutation extends Mutation {
    private final ObjectValue value;

    public SetMutation(DocumentKey key, ObjectValue value, Precondition precondition) {
        super(key);
        this.value = value;
    }

    @Override
    public Map<String, Object> applyTo(Map<String, Object> stored) {
        return new HashMap<>(value.fields);
    }
}
