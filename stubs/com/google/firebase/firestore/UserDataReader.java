// Firestore replacement: the user data reader, which reads a map into a document value and records
// each of its fields in the accumulator.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public final class UserDataReader {
    public ObjectValue convertAndParseDocumentData(Map<?, ?> data, UserData.ParseAccumulator accumulator) {
        Map<String, Object> fields = new HashMap<>();
        for (Map.Entry<?, ?> entry : data.entrySet()) {
            String field = (String) entry.getKey();
            fields.put(field, entry.getValue());
            accumulator.fieldMask.add(new FieldPath(field));
        }
        return new ObjectValue(fields);
    }
}
