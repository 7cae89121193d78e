// Stand-in for Google Play services' com.google.android.gms.tasks.Task (an asynchronous operation's result);
// not the real class.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean isSuccessful();
}
