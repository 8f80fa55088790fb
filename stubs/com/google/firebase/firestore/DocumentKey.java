// Firestore replacement: a document key, the document's resource path.
package com.google.firebase.firestore;

public final class DocumentKey {
    public final ResourcePath path;

    public DocumentKey(ResourcePath path) {
        this.path = path;
    }
}
