package app.reflect2

/**
 * Represents a property whose getter takes a receiver of type [T].
 */
public interface GetterProperty<T, out V> : PropertyDescriptor<V>, (T) -> V {

    /**
     * The getter of this property.
     */
    public interface GetterAccessor<T, out V> : PropertyDescriptor.Accessor<V>, (T) -> V

    /**
     * The property getter.
     */
    public val getter: GetterAccessor<T, V>
}
