package app.reflect2

/**
 * Represents a mutable property: the one having the setter along with the getter.
 */
public interface MutableProperty<V> : DelegatedProperty<V>, PropertyDescriptor<V> {

    /**
     * The setter of a mutable property.
     */
    interface Setter<V> : PropertyGetter<V>, (V) -> Unit

    /**
     * The property setter.
     */
    public val setter: Setter<V>
}
