/*
 * Insets each RecyclerView item by the _5sdp dimension on both sides and by _3sdp above and below,
 * widening the outer edge of the first and last items to _6sdp.
 */
package ir.taldalia.zibaziteacher.ui.game

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.intuit.sdp.R

class GameItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // lastItem is null when no adapter is attached, and then no position matches it. With a
        // single item, position 0 matches first, so that item gets _6sdp on top but only _3sdp
        // below.
        val lastItem = parent.adapter?.itemCount?.minus(1)
        val position = parent.getChildAdapterPosition(view)
        val space5dp = view.context.resources.getDimensionPixelSize(R.dimen._5sdp)
        val space3dp = view.context.resources.getDimensionPixelSize(R.dimen._3sdp)
        val space6dp = view.context.resources.getDimensionPixelSize(R.dimen._6sdp)
        when (position) {
            0 -> outRect.set(space5dp, space6dp, space5dp, space3dp)
            lastItem -> outRect.set(space5dp, space3dp, space5dp, space6dp)
            else -> outRect.set(space5dp, space3dp, space5dp, space3dp)
        }
    }
}
