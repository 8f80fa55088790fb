// Firestore replacement: a database id (project and database name).
package c.b.d.q.u;

public final class b_2 {
    public final String a;
    public final String b;

    public b_2(String projectId, String database) {
        this.a = projectId;
        this.b = database;
    }
}
