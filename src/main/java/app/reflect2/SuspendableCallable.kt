/*
 * Joins Callable with Kotlin's Function type and restates isSuspend.
 */
package app.reflect2

/**
 * Represents a callable that is also a function.
 */
public interface SuspendableCallable<out R> : Callable<R>, Function<R> {
    override val isSuspend: Boolean
}
