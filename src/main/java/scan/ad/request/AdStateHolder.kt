/*
 * Holds a process-wide flag that starts at 0; AdStateSetter sets it to 1.
 */
package scan.ad.request

object AdStateHolder {
    @JvmField
    var state = 0
}
