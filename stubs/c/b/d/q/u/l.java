// Firestore replacement: a resource path, such as "feedback" or "feedback/<id>".
package c.b.d.q.u;

import java.util.ArrayList;
import java.util.List;

public final class l {
    private final List<String> segments;

    private l(List<String> segments) {
        this.segments = segments;
    }

    public static l H(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new l(segments);
    }

    /** This path followed by the given one. */
    public l h(l child) {
        List<String> joined = new ArrayList<>(segments);
        joined.addAll(child.segments);
        return new l(joined);
    }

    public int D() {
        return segments.size();
    }

    public String q() {
        return String.join("/", segments);
    }
}
