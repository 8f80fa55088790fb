// Firestore replacement: a resource path, such as "feedback" or "feedback/<id>".
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public final class ResourcePath {
    private final List<String> segments;

    private ResourcePath(List<String> segments) {
        this.segments = segments;
    }

    public static ResourcePath fromString(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            // Empty segments are dropped, so a doubled slash is accepted here, while the real path
            // parser rejects it.
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new ResourcePath(segments);
    }

    /** This path followed by the given one. */
    public ResourcePath append(ResourcePath child) {
        List<String> joined = new ArrayList<>(segments);
        joined.addAll(child.segments);
        return new ResourcePath(joined);
    }

    public int length() {
        return segments.size();
    }

    public String canonicalString() {
        return String.join("/", segments);
    }
}
