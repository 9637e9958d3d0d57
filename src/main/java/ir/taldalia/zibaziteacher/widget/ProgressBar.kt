/*
 * A custom View that draws a rounded bar filled in proportion to progress over maxValue, with a
 * centered text label and an optional marker line. In vertical mode the fill grows upward from the
 * bottom; in horizontal mode it grows leftward from the right edge. Each public property setter
 * stores the value and calls invalidate, and onDraw recomputes all geometry from the current width
 * and height. onDraw rebuilds a rounded clip path, then draws these layers inside it in order:
 * base fill, progress fill with its outline, base outline, text and marker line.
 */
package ir.taldalia.zibaziteacher.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.withClip

import com.intuit.sdp.R

class ProgressBar(context: Context, attributeSet: AttributeSet? = null) : View(context, attributeSet) {

    /**
     * Divisor of progress in calculateLeft and calculateHeight. Nothing clamps progress to it, so
     * a ratio above 1 pushes the fill edge past the view, where the clip trims it.
     */
    var maxValue: Int = 100
        set(value) {
            field = value
            invalidate()
        }
    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    var text: String = ""
        set(value) {
            field = value
            invalidate()
        }
    var color: Int = Color.WHITE
        set(value) {
            field = value
            basePaint.color = value
            invalidate()
        }
    var progressColor: Int = Color.parseColor("#70CD33")
        set(value) {
            field = value
            progressPaint.color = value
            invalidate()
        }

    /**
     * Marker position as a percent of the bar's length, clamped to 0..100. At 0 no line is drawn,
     * because onDraw checks for a value above zero.
     */
    var linePositionPercent = 0
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }
    private var orientation: Orientation = Orientation.VERTICAL
    /**
     * Fraction of the shorter side used as the corner radius: a 200x40 view at 0.2 gives an 8px
     * radius.
     */
    private var radiusPercentage = 0.2f
        set(value) {
            field = value
            invalidate()
        }
    private var strokeColor: Int = Color.BLACK
        set(value) {
            field = value
            strokePaint.color = value
            invalidate()
        }

    /**
     * A single Path reused on every draw; resetClipPath clears and refills it each time, so it
     * follows size changes.
     */
    private val clipPath: Path

    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#70CD33")
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimension(R.dimen._1sdp)
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textSize = resources.getDimension(R.dimen._8sdp)
        typeface = ResourcesCompat.getFont(context, ir.taldalia.zibaziteacher.R.font.pelak_fa_bold)
    }

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimension(R.dimen._1sdp)
    }

    init {
        val attrs = context.obtainStyledAttributes(
            attributeSet,
            ir.taldalia.zibaziteacher.R.styleable.ProgressBar,
            0,
            0
        )
        // Unknown integers fall back to VERTICAL through fromValue.
        orientation = Orientation.fromValue(
            attrs.getInt(ir.taldalia.zibaziteacher.R.styleable.ProgressBar_orientation, Orientation.VERTICAL.value)
        )
        radiusPercentage =
            attrs.getFloat(ir.taldalia.zibaziteacher.R.styleable.ProgressBar_radiusProgressPercentage, radiusPercentage)
        strokeColor = attrs.getColor(ir.taldalia.zibaziteacher.R.styleable.ProgressBar_strokeColor, strokeColor)
        color = attrs.getColor(ir.taldalia.zibaziteacher.R.styleable.ProgressBar_color, color)
        progressColor = attrs.getColor(ir.taldalia.zibaziteacher.R.styleable.ProgressBar_progressColor, progressColor)
        // Goes through the setter, so the XML value is clamped to 0..100 as well.
        linePositionPercent =
            attrs.getInt(ir.taldalia.zibaziteacher.R.styleable.ProgressBar_linePositionPercent, 0)

        attrs.recycle()

        // clipPath is only read in onDraw, so assigning it after the attribute setters have run is
        // enough.
        clipPath = Path()
    }

    /**
     * Utils
     */
    private val cornerRadius get() = minOf(width, height) * radiusPercentage

    /**
     * Inset by half the stroke width so a stroke centered on this edge stays inside the view: a
     * 2px stroke on a 100x40 view gives 1,1,99,39.
     */
    private val baseBoundRectF
        get() = RectF(
            strokePaint.strokeWidth / 2,
            strokePaint.strokeWidth / 2,
            width - strokePaint.strokeWidth / 2,
            height - strokePaint.strokeWidth / 2
        )

    /**
     * Right and bottom match the base's inset edge, so the fill stays anchored to the bottom-right
     * corner. Only left and top move with progress.
     */
    private val progressBoundsRectF
        get() = RectF(
            calculateLeft(),
            calculateHeight(),
            width - strokePaint.strokeWidth / 2,
            height - strokePaint.strokeWidth / 2,
        )

    /**
     * Horizontal mode, width 200 and progress 30 of 100: left = 200 - 60 = 140, filling the
     * rightmost 60px.
     */
    private fun calculateLeft(): Float {
        val percentage = progress.toFloat() / maxValue
        val left = if (orientation == Orientation.VERTICAL)
            strokePaint.strokeWidth / 2
        else width - width * percentage
        return left
    }

    /**
     * Returns the top edge. Inside the initializer, height still refers to the view's height,
     * because the local is not yet in scope. Vertical mode, height 100 and progress 25: top = 75.
     */
    private fun calculateHeight(): Float {
        val percentage = progress.toFloat() / maxValue
        val height = if (orientation == Orientation.VERTICAL)
            height - height * percentage
        else strokePaint.strokeWidth / 2
        return height
    }

    /**
     * Full view bounds with no stroke inset. The inset outlines therefore lie wholly inside the
     * clip.
     */
    private val clipBoundsRectF: RectF
        get() = RectF(
            0f,
            0f,
            width.toFloat(),
            height.toFloat()
        )

    /**
     * Drawing
     */
    override fun onDraw(canvas: Canvas) {
        resetClipPath()
        canvas.withClip(clipPath) {
            drawBase(this)
            if (progress > 0) {
                drawProgress(this)
                drawProgressStroke(this)
            }
            // Drawn after the progress layers so the outer outline sits on top of the fill.
            drawBaseStroke(this)
            drawText(this)
            if (linePositionPercent > 0) {
                drawVerticalLine(this)
            }
        }
    }

    private fun drawVerticalLine(canvas: Canvas) {
        val position = when (orientation) {
            // Vertical mode measures from the bottom, so 25 on a 100px height gives y=75.
            // Horizontal mode measures from the left, so 25 on a 200px width gives x=50.
            Orientation.VERTICAL -> height - height * (linePositionPercent / 100f)
            Orientation.HORIZONTAL -> width * (linePositionPercent / 100f)
        }
        val startX: Float
        val startY: Float
        val endX: Float
        val endY: Float
        if (orientation == Orientation.VERTICAL) {
            startX = strokePaint.strokeWidth / 2
            startY = position
            endX = width - strokePaint.strokeWidth / 2
            endY = position
        } else {
            startX = position
            startY = strokePaint.strokeWidth / 2
            endX = position
            endY = height - strokePaint.strokeWidth / 2
        }
        canvas.drawLine(
            startX,
            startY,
            endX,
            endY,
            linePaint
        )
    }

    private fun resetClipPath() {
        clipPath.reset()
        clipPath.addRoundRect(clipBoundsRectF, cornerRadius, cornerRadius, Path.Direction.CW)
    }

    private fun drawBase(canvas: Canvas) {
        canvas.drawRoundRect(baseBoundRectF, cornerRadius, cornerRadius, basePaint)
    }

    private fun drawBaseStroke(canvas: Canvas) {
        canvas.drawRoundRect(baseBoundRectF, cornerRadius, cornerRadius, strokePaint)
    }

    private fun drawProgress(canvas: Canvas) {
        canvas.drawRoundRect(progressBoundsRectF, cornerRadius, cornerRadius, progressPaint)
    }

    private fun drawProgressStroke(canvas: Canvas) {
        canvas.drawRoundRect(progressBoundsRectF, cornerRadius, cornerRadius, strokePaint)
    }

    private fun drawText(canvas: Canvas) {
        val textWidth = textPaint.measureText(text)
        val textFontMetrics = textPaint.fontMetrics

        val textX = (width - textWidth) / 2f
        // Ascent is negative, so subtracting half of ascent plus descent puts the glyphs' middle
        // at the center. With ascent -20 and descent 6, the baseline is height/2 + 7. height / 2
        // uses integer division.
        val textY = height / 2 - (textFontMetrics.ascent + textFontMetrics.descent) / 2f

        canvas.drawText(text, textX, textY, textPaint)
    }

    /**
     * The integer values match the orientation attribute read in init.
     */
    private enum class Orientation(val value: Int) {
        VERTICAL(0),
        HORIZONTAL(1);

        companion object {
            fun fromValue(value: Int): Orientation {
                return entries.firstOrNull { it.value == value } ?: VERTICAL
            }
        }
    }
}
