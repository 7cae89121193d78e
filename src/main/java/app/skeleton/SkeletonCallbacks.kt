/*
 * Interface with start and stop hooks for implementers to fill in.
 */
package app.skeleton

interface SkeletonCallbacks {
    fun onStart()
    fun onStop()
}
