// Firestore replacement: the set options; OVERWRITE is the default, which replaces the whole document.
package com.google.firebase.firestore;

public final class SetOptions {
    public static final SetOptions OVERWRITE = new SetOptions(false, null);

    public final boolean merge;
    public final FieldMask fieldMask;

    private SetOptions(boolean merge, FieldMask fieldMask) {
        this.merge = merge;
        this.fieldMask = fieldMask;
    }
}
