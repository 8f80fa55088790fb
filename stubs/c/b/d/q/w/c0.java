// Stand-in for Firestore's request metadata provider: the local store sends no requests.
package c.b.d.q.w;

public final class c0 {
}
