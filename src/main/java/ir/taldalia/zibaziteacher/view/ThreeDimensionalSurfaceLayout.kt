/*
 * Draws a raised, rounded platform behind the layout's children. A full-height rounded rectangle
 * in bottomColor gets a dark outline, and a shorter rectangle in topColor with its own outline is
 * drawn over it, so a band along the bottom shows as the platform's side. Colors, corner ratio,
 * stroke width and platform fraction are read once from styled attributes in init. Because
 * dispatchDraw paints the platform before calling super, the children always appear on top of it.
 */
package ir.taldalia.zibaziteacher.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.intuit.sdp.R

class ThreeDimensionalSurfaceLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    ConstraintLayout(context, attrs) {
    var drawable: Drawable? = null

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val foregroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply() {
        style = Paint.Style.STROKE
        color = Color.parseColor("#4F3F00")
    }

    /**
     * The setter calls invalidate, so a new color is repainted on the next draw; the assignment in
     * init also runs through this setter.
     */
    private var topColor = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    private var bottomColor = Color.GRAY
        set(value) {
            field = value
            invalidate()
        }

    var strokeWidth: Float = context.resources.getDimension(R.dimen._2sdp)

    /**
     * Both values are fractions of the view height. With height 200: a corner fraction of 0.1
     * gives a top radius of 20 and a bottom radius of 28 (×1.4), and a platform fraction of 0.1
     * ends the top surface at y = 180, leaving a 20px side band.
     */
    private var cornerRadiusPercentage = 0.1f
    private var platformHeightPercent = 0.1f

    init {

        // A transparent background leaves only the custom platform visible behind the children.
        background = ColorDrawable(Color.TRANSPARENT)
        val array = context.obtainStyledAttributes(
            attrs, ir.taldalia.zibaziteacher.R.styleable.ThreeDimensionalSurfaceLayout, defStyle, 0
        )
        topColor = array.getColor(ir.taldalia.zibaziteacher.R.styleable.ThreeDimensionalSurfaceLayout_topColor, topColor)
        bottomColor =
            array.getColor(ir.taldalia.zibaziteacher.R.styleable.ThreeDimensionalSurfaceLayout_bottomColor, bottomColor)
        cornerRadiusPercentage = array.getFloat(
            ir.taldalia.zibaziteacher.R.styleable.ThreeDimensionalSurfaceLayout_radiusPercentage, cornerRadiusPercentage
        )
        // The value is read as a plain float with a default of 3, and Paint interprets it in
        // pixels, not as a dimension resource.
        strokePaint.strokeWidth =
            array.getFloat(ir.taldalia.zibaziteacher.R.styleable.ThreeDimensionalSurfaceLayout_strokeWidth, 3f)
        platformHeightPercent = array.getFloat(
            ir.taldalia.zibaziteacher.R.styleable.ThreeDimensionalSurfaceLayout_platformHeightPercent,
            platformHeightPercent
        )
        array.recycle()
    }

    /**
     * The platform must be drawn before super.dispatchDraw; in the other order it would cover the
     * children.
     */
    override fun dispatchDraw(canvas: Canvas) {
        drawPlatform(canvas)
        super.dispatchDraw(canvas)
    }

    private fun drawPlatform(canvas: Canvas) {

        // The colors are copied into the paints on every draw, so changes made through the color
        // setters take effect.
        backgroundPaint.color = bottomColor
        foregroundPaint.color = topColor

        // Full-height bottom layer with a dark outline forms the platform's side
        canvas.drawRoundRect(
            0f, 0f, width.toFloat(), height.toFloat(),
            height * cornerRadiusPercentage * 1.4f,
            height * cornerRadiusPercentage * 1.4f,
            backgroundPaint
        )
        // The outline color is set again before each outline because both outlines share one
        // paint.
        strokePaint.color = Color.parseColor("#302806")
        // The outline is inset by half the stroke width so the stroke stays inside the view. With
        // a width of 3, the rectangle runs from 1.5 to width − 1.5.
        canvas.drawRoundRect(
            strokePaint.strokeWidth / 2,
            strokePaint.strokeWidth / 2,
            width - strokePaint.strokeWidth / 2,
            height - strokePaint.strokeWidth / 2,
            height * cornerRadiusPercentage * 1.4f,
            height * cornerRadiusPercentage * 1.4f,
            strokePaint
        )


        // Top surface, shortened by the platform height so the bottom layer shows beneath it
        canvas.drawRoundRect(
            0f, 0f, width.toFloat(), height - platformHeightPercent * height,
            height * cornerRadiusPercentage, height * cornerRadiusPercentage,
            foregroundPaint
        )
        strokePaint.color = Color.parseColor("#4F3F00")
        // This outline's bottom edge sits exactly at the shortened top-surface height, marking
        // where the top meets the side band.
        canvas.drawRoundRect(
            strokePaint.strokeWidth / 2,
            strokePaint.strokeWidth / 2,
            width - strokePaint.strokeWidth / 2,
            height - platformHeightPercent * height,
            height * cornerRadiusPercentage,
            height * cornerRadiusPercentage,
            strokePaint
        )
    }
}
