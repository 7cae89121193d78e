/*
 * Adds vertical gaps between RecyclerView items: a top gap on the first item, a bottom gap on
 * every item, and a much larger bottom gap on the last item.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.ScanHelper

class ListSpacingDecoration : RecyclerView.ItemDecoration() {
    /**
     * Each dp value is converted to pixels once, when the decoration is created; toInt drops the
     * fraction.
     */
    private val topSpacing = ScanHelper.dpToPx(24f).toInt()     // 列表顶部额外间距
    private val bottomSpacing = ScanHelper.dpToPx(12f).toInt()  // 普通项底部间距
    private val lastItemBottomSpacing = ScanHelper.dpToPx(163f).toInt() // 最后一项底部额外间距

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildLayoutPosition(view)

        // 顶部额外间距
        if (itemPosition == 0) {
            outRect.top = topSpacing
        }

        // 最后一项底部间距更大
        if (itemPosition == state.itemCount - 1) {
            outRect.bottom = lastItemBottomSpacing
        } else {
            // 其他项底部间距
            outRect.bottom = bottomSpacing
        }
    }
}
