/*
 * Draws a horizontal progress bar as a layout container: a white rectangle over the whole view,
 * then a colored rectangle whose width is progress percent of the view, anchored on the right
 * edge. The fill color steps through four bands by progress. Both rectangles share an alpha taken
 * from customProgressTransparency, which a styled attribute sets and which setters can change,
 * each change causing a redraw.
 */
package ir.taldalia.zibaziteacher.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils

import ir.taldalia.zibaziteacher.R

class CustomProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val shapePaint: Paint = Paint().apply {
        style = Paint.Style.FILL
    }

    private val strokePaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
    }

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var customProgressTransparency: Float = 1f
        set(value) {
            field = value
            invalidate()
        }
    /**
     * strokePaint's width is never set here, so this stays at Paint's default and adds no inset.
     */
    val strokeWidth: Float
        get() = strokePaint.strokeWidth

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar)
        // As a ViewGroup, ConstraintLayout skips onDraw by default; this turns drawing back on.
        setWillNotDraw(false)
        customProgressTransparency = typedArray.getFloat(R.styleable.CustomProgressBar_customProgressTransparency, 1f)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {

        shapePaint.apply {
            // Alpha is 255 times the transparency value, truncated: 0.5 gives 127.
            color = ColorUtils.setAlphaComponent(Color.WHITE, (255 * customProgressTransparency).toInt())
        }
        canvas.drawRect(
            strokeWidth / 2,
            strokeWidth / 2,
            width - strokeWidth / 2,
            height - strokeWidth / 2,
            shapePaint
        )

        shapePaint.apply {
            // Bands are checked in order, so 50 falls in 25..50, not in 50..75; negative values
            // and anything above 75 take the last color.
            color = when (progress) {
                in 0..24 -> {
                    ColorUtils.setAlphaComponent(Color.parseColor("#FF3C3C"), (255 * customProgressTransparency).toInt())
                }

                in 25..50 -> {
                    ColorUtils.setAlphaComponent(Color.parseColor("#FF8E25"), (255 * customProgressTransparency).toInt())
                }

                in 50..75 -> {
                    ColorUtils.setAlphaComponent(Color.parseColor("#FFDD00"), (255 * customProgressTransparency).toInt())
                }

                else -> {
                    ColorUtils.setAlphaComponent(Color.parseColor("#02FF0C"), (255 * customProgressTransparency).toInt())
                }
            }
        }

        // The left edge is the width minus progress percent of the width, so the fill grows from
        // the right: width 200 and progress 30 fill from 140 to 200.
        canvas.drawRect(strokeWidth / 2 + (width - (width.toFloat() / 100) * progress),
            strokeWidth / 2, width - shapePaint.strokeWidth, height - shapePaint.strokeWidth, shapePaint)


    }

}
