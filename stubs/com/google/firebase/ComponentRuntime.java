// Firestore replacement: the default app's component container, handing out a component by type.
package com.google.firebase;

public final class ComponentRuntime {
    private final Object component;

    public ComponentRuntime(Object component) {
        this.component = component;
    }

    public <T> T get(Class<T> type) {
        return type.isInstance(component) ? type.cast(component) : null;
    }
}
