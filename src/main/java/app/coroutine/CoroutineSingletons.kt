/*
 * Enum of three marker constants with no fields or behaviour.
 */
package app.coroutine

enum class CoroutineSingletons {

    COROUTINE_SUSPENDED,

    UNDECIDED,

    RESUMED
}
