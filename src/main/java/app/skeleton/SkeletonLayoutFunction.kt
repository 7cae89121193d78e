package app.skeleton

import GggllGlG.JglGlgglll_2

import com.faltenreich.skeletonlayout.SkeletonLayout

/**
 * Callback bound to a [SkeletonLayout] that runs one of its methods when invoked.
 */
class SkeletonLayoutFunction(layout: SkeletonLayout?) :
    JglGlgglll_2(layout, SkeletonLayout::class.java), () -> Unit {

    /**
     * The stored receiver is cast back to SkeletonLayout, so a null receiver throws here.
     */
    override fun invoke() {
        (receiver as SkeletonLayout).JgJJgglllJ()
    }
}
