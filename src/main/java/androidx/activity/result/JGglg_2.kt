package androidx.activity.result

/**
 * Implementations supply an ActivityResultRegistry through JgJJgglllJ, this interface's only member.
 */
interface JGglg_2 {
    fun JgJJgglllJ(): ActivityResultRegistry
}
