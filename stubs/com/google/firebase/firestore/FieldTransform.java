// Firestore replacement: a field transform. The user data reader knows no transform values, so
// none is ever made; only its field is read.
package com.google.firebase.firestore;

public final class FieldTransform {
    public FieldPath fieldPath;
}
