// Firestore replacement: a field path, with its segments joined by dots.
package com.google.firebase.firestore;

public final class FieldPath {
    private final String path;

    public FieldPath(String path) {
        this.path = path;
    }

    /** Whether this path is the given one or one of its parents. */
    public boolean isPrefixOf(FieldPath other) {
        return other.path.equals(path) || other.path.startsWith(path + ".");
    }

    public String canonicalString() {
        return path;
    }
}
