package app.reflect2

/**
 * Represents a type.
 */
public interface TypeInfo : Annotatable
