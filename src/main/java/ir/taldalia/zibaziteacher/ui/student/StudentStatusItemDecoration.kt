/*
 * Adds spacing around each status row: 5sdp on both sides, a small 2sdp gap between rows, and
 * extra space above the first row and below the last.
 */
package ir.taldalia.zibaziteacher.ui.student

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.intuit.sdp.R

class StudentStatusItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // This is the index of the last item, not a count. With 4 items it is 3. It is null when
        // no adapter is attached, which skips the last-row branch.
        val itemCount = parent.adapter?.itemCount?.minus(1)
        val position = parent.getChildAdapterPosition(view)
        val sdp5 = view.context.resources.getDimensionPixelSize(R.dimen._5sdp)
        val sdp8 = view.context.resources.getDimensionPixelSize(R.dimen._8sdp)
        val sdp12px = view.context.resources.getDimensionPixelSize(R.dimen._12sdp)
        val sdp2px = view.context.resources.getDimensionPixelSize(R.dimen._2sdp)
        when {
            // This is checked first, so a single-item list gets the first-row spacing. A detached
            // view's position of -1 falls to the default case.
            position == 0 -> {
                outRect.set(sdp5, sdp8, sdp5, sdp2px)
            }
            itemCount != null && position == itemCount -> {
                outRect.set(sdp5, sdp2px, sdp5, sdp12px)
            }
            else -> {
                outRect.set(sdp5, sdp2px, sdp5, sdp2px)
            }
        }
    }
}
