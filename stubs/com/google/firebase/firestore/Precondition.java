// Firestore replacement: a write precondition; NONE is the one the local store never refuses.
package com.google.firebase.firestore;

public final class Precondition {
    public static final Precondition NONE = new Precondition();

    private Precondition() {
    }
}
