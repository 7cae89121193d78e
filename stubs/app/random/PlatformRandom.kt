// Stand-in for the Kotlin standard library's internal platform random base class (a kotlin.random.Random
// that draws from a java.util.Random); it is not the library's class. Base of app.random.ThreadLocalRandomSource.
package app.random

abstract class PlatformRandom : kotlin.random.Random() {
    abstract val impl: java.util.Random

    /** The upper [bitCount] bits of one int drawn from [impl]; 0 bits give 0. */
    override fun nextBits(bitCount: Int): Int =
        if (bitCount == 0) 0 else impl.nextInt() ushr (32 - bitCount)
}
