// Replacement for the Google base library's checkNotNull under its shrunk name.
package c.b.b.b;

import java.util.Objects;

public final class a_2 {
    public static <T> T u(T reference, Object message) {
        return Objects.requireNonNull(reference, String.valueOf(message));
    }
}
