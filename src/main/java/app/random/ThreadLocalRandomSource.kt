/*
 * Supplies random integers from the calling thread's ThreadLocalRandom.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : PlatformRandom() {
    override val impl: Random
        get() = ThreadLocalRandom.current()

    /**
     * from is inclusive and until exclusive; ThreadLocalRandom throws if until is not greater than
     * from.
     */
    override fun nextInt(from: Int, until: Int): Int = impl.nextInt(from, until)
}
