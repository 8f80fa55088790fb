// Stand-in for Firestore's request metadata provider: the local store sends no requests.
package com.google.firebase.firestore;

public final class GrpcMetadataProvider {
}
