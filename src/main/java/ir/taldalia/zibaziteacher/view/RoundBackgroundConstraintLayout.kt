/*
 * Draws a container whose background is a rounded rectangle on all four corners, with its children
 * clipped to that shape and an optional outline drawn over them. dispatchDraw fills the clip with
 * color, or grey when the view is disabled, at the alpha given by transparency. It then lets
 * ConstraintLayout draw the children inside the clip and strokes the outline only when strokeWidth
 * is non-zero. Each property setter requests a redraw, and init fills the properties from
 * attributes; the class is open for subclasses.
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
import androidx.core.graphics.ColorUtils

import com.intuit.sdp.R

import kotlin.math.min

open class RoundBackgroundConstraintLayout(context : Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var color = 0
        set(value){
            field = value
            invalidate()
        }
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
    /**
     * Stored halved: 1.0 gives corners of half the shorter side, so a 300 by 120 view gets a
     * radius of 60.
     */
    var cornerRadiusPercentage = 0f
        set(value) {
            field = value / 2
            invalidate()
        }
    /**
     * A fraction of full opacity that applies to the fill only: 0.5 gives alpha (255 *
     * 0.5).toInt() = 127, while the stroke keeps strokeColor's own alpha.
     */
    var transparency :Float = 1f
        set(value) {
            field = value
            invalidate()
        }

    init {
        strokeWidth = context.resources.getDimensionPixelSize(R.dimen._1sdp)
        color = Color.BLUE
        val array = context.obtainStyledAttributes(
            attributeSet,
            ir.taldalia.zibaziteacher.R.styleable.RoundBackgroundConstraintLayout
        )
        // Writes straight to the paint, so the drawn outline uses this attribute (8 px if unset),
        // not the _1sdp value the strokeWidth property holds.
        paint.strokeWidth = array.getDimension(
            ir.taldalia.zibaziteacher.R.styleable.RoundBackgroundConstraintLayout_strokeWidth,
            8f
        )
        color = array.getColor(ir.taldalia.zibaziteacher.R.styleable.RoundBackgroundConstraintLayout_color, Color.WHITE)
        cornerRadiusPercentage =
            array.getFloat(ir.taldalia.zibaziteacher.R.styleable.RoundBackgroundConstraintLayout_radiusPercentage, 0f)
        strokeColor =
            array.getColor(ir.taldalia.zibaziteacher.R.styleable.RoundBackgroundConstraintLayout_strokeColor, Color.BLACK)
        transparency = array.getFloat(ir.taldalia.zibaziteacher.R.styleable.RoundBackgroundConstraintLayout_transparency , 1f)

        array.recycle()
    }

    private fun getCornerRadius(): Float {
        return min(width, height) * cornerRadiusPercentage
    }
    /**
     * Smaller than the clip radius so the inset outline follows the curve: a shorter side of 100,
     * a stroke of 4 and 0.5 stored give 45.08.
     */
    private fun getStrokeRadius(): Float {
        return ((min(width, height) - paint.strokeWidth * 2) * cornerRadiusPercentage * .98f)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val path = Path()
        val rectF = RectF(
            0f,
            0f,
            width.toFloat(),
            height.toFloat()
        )
        paint.style = Paint.Style.FILL
        // setAlphaComponent replaces any alpha already in color, so only transparency decides how
        // see-through the fill is.
        paint.color = ColorUtils.setAlphaComponent(if (isEnabled()) color else Color.GRAY,  (255 * transparency).toInt())
        path.addRoundRect(rectF, getCornerRadius(), getCornerRadius(), Path.Direction.CW)
        // The clip also covers the children drawn by super; restore at the end removes it.
        canvas.save()
        canvas.clipPath(path)
        canvas.drawRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            paint
        )
        path.close()
        paint.style = Paint.Style.STROKE
        paint.color = strokeColor

        super.dispatchDraw(canvas)

        // This reads the strokeWidth property rather than the paint width, so setting the property
        // to 0 hides the outline.
        if(strokeWidth != 0) {
            // The outline is inset by half the stroke so it stays inside the view.
            canvas.drawRoundRect(
                paint.strokeWidth / 2f,
                paint.strokeWidth / 2f,
                width - paint.strokeWidth / 2,
                height - paint.strokeWidth / 2,
                getStrokeRadius(),
                getStrokeRadius(),
                paint
            )
        }
        canvas.restore()
    }

}
