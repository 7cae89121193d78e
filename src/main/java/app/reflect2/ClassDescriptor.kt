package app.reflect2

/**
 * A descriptor which represents a class and carries its annotations.
 */
public interface ClassDescriptor<out T : Any> : Marker, Annotatable
