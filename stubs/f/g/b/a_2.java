// Replacement for the Kotlin standard library's null checks under their shrunk name.
package f.g.b;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    public static void a(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void b(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }
}
