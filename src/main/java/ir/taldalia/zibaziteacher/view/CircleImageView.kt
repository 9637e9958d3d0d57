/*
 * Draws an image view as a circle: a filled disc in a configurable background color, then the
 * image clipped to the same circle, then an outline ring on top. All three share one center and
 * one radius, half the height minus half the outline width, so the ring's outer edge touches the
 * top and bottom of the view. The outline width and background color come from the CircleImageView
 * styled attributes, read once at construction.
 */
package ir.taldalia.zibaziteacher.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import ir.taldalia.zibaziteacher.R

class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatImageView(context, attrs) {

    private val backgroundPaint: Paint
    private val strokePaint: Paint
    private val clipPath: Path = Path()

    init {
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            elevation = 0f
            stateListAnimator = null
        }

        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 4f
            elevation = 1f
            stateListAnimator = null
            color = ContextCompat.getColor(context, R.color.black)
            setPadding(7, 7, 7, 7)
        }


        // Attributes resolve against defStyle; a missing strokeWidth keeps 4 pixels and a missing
        // background color falls back to white.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0)
        val backgroundColor = typedArray.getColor(R.styleable.CircleImageView_imageViewBackgroundColor, Color.WHITE)
        strokePaint.strokeWidth = typedArray.getDimension(R.styleable.CircleImageView_strokeWidth, 4f)

        backgroundPaint.color = if (backgroundColor != -1) backgroundColor else Color.WHITE

        typedArray.recycle()
    }
    /**
     * Returns true even when no click listener handled the click, and redraws the view in that
     * case.
     */
    override fun performClick(): Boolean {
        if (super.performClick()) return true
        invalidate()
        return true
    }

    /**
     * Radius example: height 100 and outline width 4 give radius 48, so the 4-wide ring spans 46
     * to 50 from the center and stays inside the view; the radius is taken from the height alone.
     */
    override fun onDraw(canvas: Canvas) {
        // Draw background circle
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            (height / 2f) - (strokePaint.strokeWidth / 2f),
            backgroundPaint
        )

        // Clip the drawing area to create a circular shape
        clipPath.apply {
            reset()
            addCircle(
                width / 2f,
                height / 2f,
                (height / 2f) - (strokePaint.strokeWidth / 2f),
                Path.Direction.CW
            )
        }
        // Saving before clipping lets restore drop the clip, so the ring drawn afterwards is not
        // cut by the circle.
        canvas.save()
        canvas.clipPath(clipPath)

        super.onDraw(canvas)

        canvas.restore()

        // Draw stroke around the circle
        if (strokePaint.strokeWidth != 0f) {
            // A zero width skips the ring, since Paint would otherwise draw width 0 as a hairline.
            canvas.drawCircle(
                width / 2f,
                height / 2f,
                (height / 2f) - (strokePaint.strokeWidth / 2f),
                strokePaint
            )
        }
    }
}
