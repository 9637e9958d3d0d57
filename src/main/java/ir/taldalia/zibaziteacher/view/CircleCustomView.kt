/*
 * Shows an image inside a circle: a filled disc in the background color, the image drawn by the
 * inherited ImageView clipped to that disc, and an optional ring on top. The radius comes from the
 * view height alone, and the constructor reads the disc color and ring width from the
 * CircleCustomView attributes.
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

class CircleCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs) {

    /**
     * Paint has no elevation or stateListAnimator, so those lines inside apply set the view's own
     * properties; the stroke paint's block runs afterwards and leaves the view at elevation 1.
     */
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        elevation = 0f
        stateListAnimator = null
    }

    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        elevation = 1f
        stateListAnimator = null
        color = ContextCompat.getColor(context, R.color.black)
    }

    private val clipPath = Path()

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CircleCustomView,
            defStyle,
            0
        )
        val backgroundColor = typedArray.getColor(
            R.styleable.CircleCustomView_imageBackgroundColor,
            Color.WHITE
        )
        // Defaults to 4 pixels when the attribute is absent.
        val strokeWidth = typedArray.getDimension(
            R.styleable.CircleCustomView_strokeWidth,
            4f
        )

        backgroundPaint.color = if (backgroundColor != Color.WHITE) backgroundColor else Color.WHITE
        strokePaint.strokeWidth = strokeWidth
        typedArray.recycle()
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val centerX = width / 2f
        val centerY = height / 2f
        // The radius uses the height only and is pulled in by half the ring width so the ring
        // stays inside the view: height 100 and width 4 give radius 48.
        val radius = centerY - strokePaint.strokeWidth / 2


        canvas.drawCircle(centerX, centerY, radius, backgroundPaint)

        clipPath.reset()
        clipPath.addCircle(centerX, centerY, radius, Path.Direction.CW)

        // Saving and restoring around the clip keeps the ring drawn after it from being clipped.
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()

        // A zero width skips the ring, because a zero-width stroke would still draw a hairline.
        if (strokePaint.strokeWidth != 0f) {
            canvas.drawCircle(centerX, centerY, radius, strokePaint)
        }
    }
}
