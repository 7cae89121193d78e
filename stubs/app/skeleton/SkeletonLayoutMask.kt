// Stand-in for SkeletonLayout's private mask refresh (com.faltenreich.skeletonlayout.SkeletonLayout.invalidateMask,
// obfuscated here as JgJJgglllJ), which app.skeleton.SkeletonLayoutFunction calls; it is not the library's code.
// The library keeps the method private, so this hands on to it by reflection.
package app.skeleton

import com.faltenreich.skeletonlayout.SkeletonLayout

internal fun SkeletonLayout.JgJJgglllJ() {
    SkeletonLayout::class.java.getDeclaredMethod("invalidateMask").apply { isAccessible = true }.invoke(this)
}
