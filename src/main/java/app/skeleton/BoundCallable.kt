/*
 * Observable property seeded with arg that also carries an owner and a SkeletonConfig.
 */
package app.skeleton

import com.faltenreich.skeletonlayout.SkeletonConfig
import kotlin.properties.ObservableProperty

class BoundCallable(
    val owner: Any?,
    arg: Any?,
    val target: SkeletonConfig?
) : ObservableProperty<Any?>(arg)
