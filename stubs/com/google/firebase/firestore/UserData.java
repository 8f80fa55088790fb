// Firestore replacement: parsed user data, where it comes from and the accumulator that collects it.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class UserData {
    /** Where parsed user data comes from. */
    public enum Source {
        Set,
        MergeSet
    }

    /** The fields and transforms that the user data reader finds. */
    public static final class ParseAccumulator {
        public final Set<FieldPath> fieldMask = new HashSet<>();
        public final List<FieldTransform> fieldTransforms = new ArrayList<>();

        public ParseAccumulator(Source source) {
        }

        /** The context the reader records into: this accumulator itself. */
        public ParseAccumulator rootContext() {
            return this;
        }
    }

    /** Parsed set data: the value, an optional field mask and the transforms. */
    public static final class ParsedSetData {
        public final ObjectValue data;
        public final FieldMask fieldMask;
        public final List<FieldTransform> fieldTransforms;

        public ParsedSetData(ObjectValue data, FieldMask fieldMask, List<FieldTransform> fieldTransforms) {
            this.data = data;
            this.fieldMask = fieldMask;
            this.fieldTransforms = fieldTransforms;
        }
    }
}
