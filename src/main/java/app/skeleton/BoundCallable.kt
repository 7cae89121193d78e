package app.skeleton

import com.faltenreich.skeletonlayout.SkeletonConfig as SkeletonSettings
import kotlin.properties.ObservableProperty as JllGJJ_2

/**
 * owner and target stay as properties; arg is only passed to the superclass.
 */
class BoundCallable(
    val owner: Any?,
    arg: Any?,
    val target: SkeletonSettings?
) : JllGJJ_2<Any?>(arg)
