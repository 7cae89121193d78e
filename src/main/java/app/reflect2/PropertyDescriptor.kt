package app.reflect2

/**
 * Represents a property: `val` or `var`.
 */
public interface PropertyDescriptor<out V> : Callable<V> {

    /**
     * The base accessor interface for the getter or setter of a property.
     */
    public interface Accessor<out V> : SuspendableCallable<V>

    /**
     * Whether this property is lateinit.
     */
    public val isLateinit: Boolean


    /**
     * Whether this property is const.
     */
    public val isConst: Boolean
}
