/*
 * Stateless callback that does nothing when invoked, used as a placeholder.
 */
package com.rq.scaniver.se.scaniverseqr.seview.seact.recent

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
