/*
 * Wraps a Java Class as a ClassContainer without Kotlin reflection: members throws
 * KotlinReflectionNotSupportedError, while equality and hashing defer to the wrapped Class.
 */
package app.reflect

internal class JavaClassReference(override val jClass: Class<*>) : ClassContainer {
    override val members: Collection<kotlin.reflect.KCallable<*>> get() = throw KotlinReflectionNotSupportedError()
    override fun equals(other: Any?): Boolean =
        other is JavaClassReference && jClass == other.jClass

    override fun hashCode(): Int =
        jClass.hashCode()

    override fun toString(): String =
        jClass.toString() + " (Kotlin reflection is not available)"
}
