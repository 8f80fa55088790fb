// Stand-in for Firestore's sign-in (credentials provider): the local store asks for no sign-in.
package c.b.d.q.r;

public final class a_2 {
}
