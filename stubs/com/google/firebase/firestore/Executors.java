// Firestore replacement: the executor that runs continuations on the thread that completes a task.
package com.google.firebase.firestore;

import java.util.concurrent.Executor;

public final class Executors {
    public static final Executor DIRECT_EXECUTOR = Runnable::run;
}
