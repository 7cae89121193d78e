/*
 * Extends Function with an integer arity that implementers must supply.
 */
package app.reflect

internal interface FunctionWithArity<out R> : Function<R> {
    val arity: Int
}
