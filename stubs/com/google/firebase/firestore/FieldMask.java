// Firestore replacement: a field mask, the fields a patch writes.
package com.google.firebase.firestore;

import java.util.Set;

public final class FieldMask {
    public final Set<FieldPath> mask;

    public FieldMask(Set<FieldPath> mask) {
        this.mask = mask;
    }
}
