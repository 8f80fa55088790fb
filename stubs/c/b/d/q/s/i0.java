// Firestore replacement: where parsed user data comes from.
package c.b.d.q.s;

public enum i0 {
    Set,
    MergeSet
}
