/*
 * Shows a four-cell battery made of the ImageView children of an inflated layout. setBatteryLevel
 * first turns every cell gray, then gives full color back to the first level cells, with the level
 * clamped to 0–4. The layout therefore needs at least four ImageView children, or high levels fail
 * on indexing.
 */
package ir.taldalia.zibaziteacher.widget

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.widget.ImageView

import androidx.core.view.children

import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout

class BatteryView(context: Context, attrs: AttributeSet) : RoundBackgroundConstraintLayout(context, attrs) {

    init {
        inflate(context, R.layout.battery_view_layout, this)
        strokeWidth = 0
        strokeColor = Color.WHITE
        val padding = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._2sdp)
        setPadding(padding, padding, padding, padding)
    }

    /**
     * The list is rebuilt from the current children on each access, so the order follows child
     * order: index 0 is the first ImageView child.
     */
    private val batteryImageViews: MutableList<ImageView> get() {
        return children.filterIsInstance<ImageView>().toMutableList()
    }

    fun setBatteryLevel(level: Int) {
        // Every cell is grayed first so that cells above a lowered level lose their color. For
        // example, going from 3 to 1 leaves only cell 0 colored.
        turnAllBatteriesOff()
        turnBatteriesOnUpToLevel(level)
    }

    // Full saturation marks a charged cell
    private fun turnBatteriesOnUpToLevel(level: Int) {
        val imageViews = batteryImageViews
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(1f)
        val filter = ColorMatrixColorFilter(colorMatrix)
        // A level of 7 is clamped to 4, and a negative level colors no cells.
        for (index in 0 until level.coerceIn(0, 4)) {
            imageViews[index].colorFilter = filter
        }
    }

    // Grayscale marks an empty cell
    private fun turnAllBatteriesOff() {
        val imageViews = batteryImageViews
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0f)
        val filter = ColorMatrixColorFilter(colorMatrix)
        imageViews.forEach {
            it.colorFilter = filter
        }
    }
}
