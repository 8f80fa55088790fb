// Firestore replacement: a document value, its fields by name.
package com.google.firebase.firestore;

import java.util.Map;

public final class ObjectValue {
    public final Map<String, Object> fields;

    public ObjectValue(Map<String, Object> fields) {
        this.fields = fields;
    }
}
