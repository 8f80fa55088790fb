// Stand-in for Firestore's sign-in (credentials provider): the local store asks for no sign-in.
package com.google.firebase.firestore;

public final class CredentialsProvider {
}
