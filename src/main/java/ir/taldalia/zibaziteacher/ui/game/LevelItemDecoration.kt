/*
 * Spaces the items of a horizontal RecyclerView row by setting only left and right offsets, picked
 * from the sdp 2 and 4 dimensions by adapter position.
 */
package ir.taldalia.zibaziteacher.ui.game

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.intuit.sdp.R

class LevelItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val lastItem = parent.adapter?.itemCount?.minus(1)
        val position = parent.getChildAdapterPosition(view)
        val space2dp = view.context.resources.getDimensionPixelSize(R.dimen._2sdp)
        val space4dp = view.context.resources.getDimensionPixelSize(R.dimen._4sdp)
        // The level row is horizontal: neighbours sit 4 apart and the row ends get 4.
        when (position) {
            0 -> outRect.set(space4dp, 0, space2dp, 0)
            // With one item, position 0 matches first and gets 4 left but 2 right; with no
            // adapter, lastItem is null and only position 0 is special.
            lastItem -> outRect.set(space2dp, 0, space4dp, 0)
            else -> outRect.set(space2dp, 0, space2dp, 0)
        }
    }
}
