/*
 * Lists the four declaration visibility levels that a Callable may report through its nullable
 * visibility property.
 */
package app.reflect2

/**
 * Visibility levels of a declaration.
 * @property PUBLIC visible from anywhere.
 * @property PROTECTED visible within class and its subclasses.
 * @property INTERNAL visible within a module.
 * @property PRIVATE visible within declaring class or file.
 */
public enum class Visibility {
    PUBLIC, PROTECTED, INTERNAL, PRIVATE
}
