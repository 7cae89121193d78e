// Stand-in for Google Play services' com.google.android.gms.tasks.Continuation (runs when a Task finishes);
// not the real class.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
