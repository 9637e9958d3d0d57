package ir.taldalia.zibaziteacher.ui.profile

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.intuit.sdp.R

/**
 * Spacing for the horizontal avatar row. Each avatar gets the same space on both sides, so
 * neighbours sit 8 apart whether the row runs right-to-left or left-to-right.
 */
class AvatarDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val space4dp = view.context.resources.getDimensionPixelSize(R.dimen._4sdp)
        outRect.set(space4dp, 0, space4dp, 0)
    }
}
