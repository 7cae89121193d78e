package app.reflect2

/**
 * Represents a property that is read without a receiver and exposes its delegate.
 */
public interface DelegatedProperty<out V> : PropertyDescriptor<V>, () -> V {
    /**
     * Returns the value of the property.
     * @return the property value.
     */
    public fun get(): V

    /**
     * The accessor interface for the getter of this property.
     */
    public interface DelegatedAccessor<out V> : PropertyDescriptor.Accessor<V>, () -> V

    /**
     * Returns the property delegate instance.
     */
    public val delegate: Any?

    /**
     * The property getter.
     */
    public val getter: DelegatedAccessor<V>
}
