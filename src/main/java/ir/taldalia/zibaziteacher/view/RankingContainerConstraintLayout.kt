/*
 * Draws a container whose background is a filled shape with rounded top corners, with its child
 * views clipped to that shape and an outline drawn over them. dispatchDraw builds the clip from
 * the view size and cornerRadiusPercentage. It fills the clip with color, or grey when the view is
 * disabled, then lets ConstraintLayout draw the children inside the clip, and finally strokes the
 * outline in strokeColor before restoring the canvas. Attributes read in init set the fill, stroke
 * and radius, and the stroke and radius setters request a redraw.
 */
package ir.taldalia.zibaziteacher.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.intuit.sdp.R

import kotlin.math.min

class RankingContainerConstraintLayout(context : Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    private val paint = Paint()
    /**
     * The setter halves the given value, so 1.0 makes the radius half the shorter side: a 200 by
     * 100 view gets corners of 50.
     */
    var cornerRadiusPercentage = 0f
        set(value) {
            field = value / 2
            invalidate()
        }
    var color = 0
    var strokeColor = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }
    var strokeWidth = 0
        set(value) {
            field = value
            paint.strokeWidth = value.toFloat()
            invalidate()
        }


    init {
        strokeWidth = context.resources.getDimensionPixelSize(R.dimen._1sdp)
        color = Color.BLUE
        val array = context.obtainStyledAttributes(
            attributeSet,
            ir.taldalia.zibaziteacher.R.styleable.RankingContainerConstraintLayout
        )
        // This writes straight to the paint, so the outline drawn uses this attribute (8 px if
        // unset), while the strokeWidth property keeps the _1sdp value set just above.
        paint.strokeWidth = array.getDimension(
            ir.taldalia.zibaziteacher.R.styleable.RankingContainerConstraintLayout_strokeWidth,
            8f
        )
        color = array.getColor(ir.taldalia.zibaziteacher.R.styleable.RankingContainerConstraintLayout_color, Color.WHITE)
        cornerRadiusPercentage =
            array.getFloat(ir.taldalia.zibaziteacher.R.styleable.RankingContainerConstraintLayout_radiusPercentage, 0f)
        strokeColor =
            array.getColor(ir.taldalia.zibaziteacher.R.styleable.RankingContainerConstraintLayout_strokeColor, Color.BLACK)
        array.recycle()
    }

    private fun getCornerRadius(): Float {
        return min(width, height) * cornerRadiusPercentage
    }

    /**
     * Shrinks the radius for the inset outline: with a shorter side of 100, a stroke of 4 and 0.5
     * stored, the radius is (100 - 8) * 0.5 * 0.98 = 45.08.
     */
    private fun getStrokeRadius(): Float {
        return ((min(width, height) - paint.strokeWidth * 2) * cornerRadiusPercentage * .98f)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val path = Path()
        // Twice the view height, so only the top corners end up rounded inside the view
        val rectF = RectF(
            0f,
            0f,
            width.toFloat(),
            2f * height.toFloat()
        )
        paint.style = Paint.Style.FILL
        paint.color = if (isEnabled) color else Color.GRAY
        path.addRoundRect(rectF, getCornerRadius(), getCornerRadius(), Path.Direction.CW)
        // Saving before the clip lets restore undo it at the end; the children drawn by super are
        // clipped to the rounded shape as well.
        canvas.save()
        canvas.clipPath(path)
        canvas.drawRect(
            0f,
            0f,
            width.toFloat(),
            2f * height,
            paint
        )
        path.close()
        paint.style = Paint.Style.STROKE
        paint.color = strokeColor

        super.dispatchDraw(canvas)

        // The outline is inset by half the stroke so its outer edge lies on the view's edge; its
        // bottom edge lies below the view, so only the top and sides show.
        canvas.drawRoundRect(
            paint.strokeWidth / 2f,
            paint.strokeWidth / 2f,
            width - paint.strokeWidth / 2,
            2f * height - paint.strokeWidth / 2,
            getStrokeRadius(),
            getStrokeRadius(),
            paint
        )
        canvas.restore()
    }
}
