// Firestore replacement: a mutation of one document, applied by the client's store.
package com.google.firebase.firestore;

import java.util.Map;

public abstract class Mutation {
    public final DocumentKey key;

    Mutation(DocumentKey key) {
        this.key = key;
    }

    /** The document's fields after this mutation, given those stored before it (empty when none). */
    public abstract Map<String, Object> applyTo(Map<String, Object> stored);
}
