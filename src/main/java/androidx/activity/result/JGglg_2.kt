package androidx.activity.result

import androidx.activity.result.ActivityResultRegistry as lJJgJG_2

/**
 * Implementations supply a lJJgJG_2 through JgJJgglllJ, this interface's only member.
 */
interface JGglg_2 {
    fun JgJJgglllJ(): lJJgJG_2
}
