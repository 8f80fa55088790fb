// Firestore replacement: a query, here only the path of the collection it reads.
package com.google.firebase.firestore;

public final class Query {
    public final ResourcePath path;

    private Query(ResourcePath path) {
        this.path = path;
    }

    public static Query atPath(ResourcePath path) {
        return new Query(path);
    }
}
