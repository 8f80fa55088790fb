// Firestore replacement: the settings (host and whether it uses SSL).
package c.b.d.q;

public final class h {
    public final String a;
    public final boolean b;

    public h(String host, boolean ssl) {
        this.a = host;
        this.b = ssl;
    }
}
