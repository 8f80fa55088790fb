// Stand-in for the ads SDK's start-up call (shrunk name): there is no ad service to start.
package b.i.b;

import android.content.Context;

public final class c_2 {
    public static void G(Context context) {
    }
}
