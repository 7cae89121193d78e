package app.reflect2

/**
 * Base of a property setter: a callable that returns [Unit].
 */
public interface PropertyGetter<out V> : SuspendableCallable<Unit>
