/*
 * Sets AdStateHolder.state to 1; as a Function0 it can serve as a () -> Unit callback.
 */
package scan.ad.request

object AdStateSetter : Function0<Unit> {
    override fun invoke() {
        AdStateHolder.state = 1
    }
}
