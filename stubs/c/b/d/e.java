// Firestore replacement: the default app's component container, handing out a component by type.
package c.b.d;

public final class e {
    private final Object component;

    e(Object component) {
        this.component = component;
    }

    public <T> T a(Class<T> type) {
        return type.isInstance(component) ? type.cast(component) : null;
    }
}
