/*
 * Spaces the ranking rows: 8sdp on the left and right, 3sdp at each inner edge between rows, and
 * 8sdp above the first row and below the last. The offsets are recomputed for each view from sdp
 * dimension resources every time RecyclerView asks for them.
 */
package ir.taldalia.zibaziteacher.ui.ranking

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.intuit.sdp.R

class RankingItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Null when no adapter is attached. An adapter with no items gives -1.
        val lastItemPosition = parent.adapter?.itemCount?.minus(1)
        // Returns NO_POSITION (-1) for a view that no longer maps to an adapter item. When
        // lastItemPosition is also -1, such a view takes the last-item branch.
        val itemPosition = parent.getChildAdapterPosition(view)
        val horizontalSpacing =
            view.context.resources.getDimensionPixelSize(R.dimen._8sdp)
        val verticalSpacing =
            view.context.resources.getDimensionPixelSize(R.dimen._3sdp)
        val topSpacing =
            view.context.resources.getDimensionPixelSize(R.dimen._8sdp)
        val bottomSpacing =
            view.context.resources.getDimensionPixelSize(R.dimen._8sdp)

        // The first item gets a larger top space and the last item a larger bottom space.
        when (itemPosition) {
            // With a single item, position 0 also equals lastItemPosition. The 0 branch is tested
            // first, so that item gets 8sdp on top and only 3sdp at the bottom.
            0 -> {
                outRect.set(
                    horizontalSpacing,
                    topSpacing,
                    horizontalSpacing,
                    verticalSpacing
                )
            }
            lastItemPosition -> {
                outRect.set(
                    horizontalSpacing,
                    verticalSpacing,
                    horizontalSpacing,
                    bottomSpacing
                )
            }
            else -> outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing)
        }


    }
}
