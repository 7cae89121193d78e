package app.reflect2

/**
 * Represents an extension property with a receiver of type [T].
 */
public interface MutableExtensionProperty<T, V> : GetterProperty<T, V>, PropertyDescriptor<V>
