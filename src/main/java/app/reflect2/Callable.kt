package app.reflect2

/**
 * Represents an entity that can be called.
 */
public interface Callable<out R> : Annotatable {
    /**
     * Invokes the callable with the given positional arguments.
     */
    public fun call(vararg args: Any?): R

    /**
     * Invokes the callable with arguments mapped by their corresponding parameter.
     */
    public fun callBy(args: Map<Any, Any?>): R

    /**
     * The value parameters of this callable.
     */
    public val parameters: List<Any>

    /**
     * The type parameters of this callable.
     */
    public val typeParameters: List<Any>

    /**
     * Type of the return value.
     */
    public val returnType: TypeInfo

    /**
     * The visibility of this callable.
     */
    public val visibility: Visibility?

    /**
     * Whether this callable is `final`.
     */
    public val isFinal: Boolean

    /**
     * Whether this callable is `open`.
     */
    public val isOpen: Boolean

    /**
     * Whether this callable is `abstract`.
     */
    public val isAbstract: Boolean

    /**
     * Whether this callable is a `suspend` one.
     */
    public val isSuspend: Boolean
}
