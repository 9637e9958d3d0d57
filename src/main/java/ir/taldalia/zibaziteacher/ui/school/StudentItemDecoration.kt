/*
 * Spaces the student rows with 5sdp on the left and right. Each row gets 6sdp above the first row
 * and below the last, and 3sdp on the other edges, so neighbouring rows sit 6sdp apart.
 */
package ir.taldalia.zibaziteacher.ui.school

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.intuit.sdp.R

class StudentItemDecoration : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {

    // This is the last index; for example, 4 items give 3. It is null when there is no adapter,
    // and a null never matches a position.
    val size = parent.adapter?.itemCount?.minus(1)
    val position = parent.getChildAdapterPosition(view)

    val sdp_5 = view.context.resources.getDimensionPixelSize(R.dimen._5sdp)
    val sdp_3 = view.context.resources.getDimensionPixelSize(R.dimen._3sdp)
    val sdp_6 = view.context.resources.getDimensionPixelSize(R.dimen._6sdp)

    when (position) {
      // With a single item, position 0 matches here first, so its bottom gap is 3sdp rather than
      // 6sdp.
      0 -> {
        outRect.set(sdp_5, sdp_6, sdp_5, sdp_3)
      }
      size -> {
        outRect.set(sdp_5, sdp_3, sdp_5, sdp_6)
      }
      else -> {
        outRect.set(sdp_5, sdp_3, sdp_5, sdp_3)
      }
    }
  }
}
