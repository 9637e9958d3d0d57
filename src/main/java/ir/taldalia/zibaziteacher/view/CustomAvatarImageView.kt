/*
 * Draws an outline over an image: a left half-arc inside the view's bounds joined to a rounded
 * rectangle covering the right half, with a white vertical line painted over the seam at the
 * center. Outline color, width and corner fraction come from styled attributes. The shapes are
 * drawn in dispatchDraw, which View.draw runs after onDraw, so they sit above the image.
 */
package ir.taldalia.zibaziteacher.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.intuit.sdp.R

import kotlin.math.min

class CustomAvatarImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    private val paint = Paint().apply { style = Paint.Style.STROKE }
    /**
     * The initial value here is not pushed into paint; only the setter updates paint.strokeWidth,
     * and init sets paint.strokeWidth directly from the attribute, default 8.
     */
    var strokeWidth: Int = context.resources.getDimensionPixelSize(R.dimen._1sdp)
        set(value) {
            field = value
            paint.strokeWidth = value.toFloat()
            invalidate()
        }
    private var strokeColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }
    var color: Int = Color.WHITE
    private val cornerRadius: Float
        get() = min(width, height) * cornerRadiusPercentage

    /**
     * Corner radius for the right-hand rectangle: a 100 by 100 view with paint width 8 and a
     * stored fraction of 0.5 gives (100 - 16) * 0.5 * 0.98 = 41.16.
     */
    private val strokeRadius: Float
        get() = (min(width, height) - paint.strokeWidth * 2) * cornerRadiusPercentage * 0.98f

var cornerRadiusPercentage: Float = 0f
    set(value) {
        // Stores half the given value, so an attribute of 1 becomes 0.5 and the radius reaches
        // half the shorter side.
        field = value / 2
        invalidate()
    }

    val path = Path()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, ir.taldalia.zibaziteacher.R.styleable.CustomAvatarImageView)
        paint.strokeWidth = typedArray.getDimension(ir.taldalia.zibaziteacher.R.styleable.CustomAvatarImageView_strokeWidth, 8f)
        color = typedArray.getColor(ir.taldalia.zibaziteacher.R.styleable.CustomAvatarImageView_color, Color.WHITE)
        cornerRadiusPercentage = typedArray.getFloat(ir.taldalia.zibaziteacher.R.styleable.CustomAvatarImageView_radiusPercentage, 0f)
        strokeColor = typedArray.getColor(ir.taldalia.zibaziteacher.R.styleable.CustomAvatarImageView_strokeColor, Color.BLACK)
        typedArray.recycle()
    }



    override fun dispatchDraw(canvas: Canvas) {
        val centerX = width / 2f
        val centerY = height.toFloat()

        paint.style = Paint.Style.STROKE
        paint.color = strokeColor
        path.reset()
        // Starting at the top center, a sweep of -180 degrees from -90 runs counterclockwise
        // through the left edge to the bottom center, tracing the left half of the oval.
        path.moveTo(centerX , 0f)
            path.arcTo(paint.strokeWidth, 0f, centerX * 2, centerY, -90f, -180f, false)
            canvas.drawPath(path, paint)
        // The left edge is offset by half of the strokeWidth property, not by half of
        // paint.strokeWidth.
        canvas.drawRoundRect(centerX - strokeWidth/2, 0f, width.toFloat(), height.toFloat(), strokeRadius, strokeRadius, paint)
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = Color.WHITE
        // Drawn in white at the current paint width down the center, running from strokeWidth
        // below the top to strokeWidth above the bottom.
        canvas.drawLine(centerX, strokeWidth.toFloat(), centerX, centerY - strokeWidth, paint)


        super.dispatchDraw(canvas)
    }

}
