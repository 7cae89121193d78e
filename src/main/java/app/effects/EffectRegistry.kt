/*
 * Holds FlowCollector.emit as a static three-argument function that takes the collector, the value
 * and the continuation.
 */
package app.effects

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

object EffectRegistry {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val emitter: Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> =
        FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
}
