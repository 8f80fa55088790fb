// Firestore replacement: shared helpers, the random source for ids and the continuation that turns
// a finished write into its result, or passes its failure on.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.security.SecureRandom;
import java.util.Random;

public final class Util {
    public static final Random RANDOM = new SecureRandom();
    public static final Continuation<Object, Object> VOID_ERROR_TRANSFORMER = Task::getResult;
}
