/*
 * Draws a horizontal slider: a pill-shaped track across the middle half of the view's height, a
 * white fill proportional to progress, and a round thumb. Touches map the x position to progress
 * and redraw the view. When the touch is released or cancelled, the final value goes to the
 * OnReleaseListener. The progress setter clamps to minimumValue..maximumValue, and flag keeps that
 * setter from redrawing during a touch because onTouchEvent redraws by itself.
 */
package ir.taldalia.zibaziteacher.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.MotionEvent.ACTION_CANCEL
import android.view.View

import androidx.core.graphics.toColorInt

import kotlin.math.max
import kotlin.math.min

class Slider(context : Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    var progress: Int = 0
        set(value) {
            // Out-of-range values are clamped: 150 with a range of 0..100 stores 100.
            field = value.coerceIn(minimumValue, maximumValue)
            if (flag)
                invalidate()
        }

    // false while a touch is in progress
    private var flag = true
    private var onReleaseListener: OnReleaseListener? = null

    private var minimumValue = 0
        set(value) {
            field = value
            invalidate()
        }
    var maximumValue = 100
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val clipPath = Path()

    fun setOnReleaseListener(onReleaseListener: OnReleaseListener) {
        this.onReleaseListener = onReleaseListener
    }

    override fun onDraw(canvas: Canvas) {
        val max = max(width, height).toFloat()

        clipPath.reset()
        // The track runs from a quarter to three quarters of the height; a corner radius as large
        // as the longer side rounds its ends.
        clipPath.addRoundRect(0f, height * .25f, width.toFloat(), height * .75f, max, max, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clipPath)
        paint.color = "#aa232121".toColorInt()
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(0f, height * .25f, width.toFloat(), height * .75f, max, max, paint)

        paint.color = Color.WHITE

        // The fill width is the progress share of the range: width 300, range 0..100 and progress
        // 40 give a fill 120 wide.
        canvas.drawRect(0f, height * .25f, width.toFloat() * (progress - minimumValue) / (maximumValue - minimumValue).toFloat(), height * .75f, paint)

        paint.style = Paint.Style.STROKE
        // The stroke is drawn inside the clip, so only its inner half shows along the track edge.
        paint.strokeWidth = min(width, height) * .1f
        paint.color = Color.BLACK
        canvas.drawRoundRect(0f, height * .25f, width.toFloat(), height * .75f, max, max, paint)
        canvas.restore()

        paint.style = Paint.Style.FILL
        paint.color = Color.BLACK
        // The thumb centre is kept at least half the height from each end so the circle stays
        // inside: with a height of 40, progress 0 puts it at 20 rather than 0.
        val x = (width.toFloat() * (progress - minimumValue) / (maximumValue - minimumValue).toFloat()).coerceIn(height/2f, width - (height/2f))
        canvas.drawCircle(x, height / 2f, height / 2f, paint)

        paint.strokeWidth = min(width, height) * .1f
        paint.color = Color.WHITE
        // With the FILL style, this white disc leaves a black ring half the stroke wide: a height
        // of 40 gives a stroke of 4, an inner radius of 18 and a ring of 2.
        canvas.drawCircle(x, height / 2f, (height / 2f) - (paint.strokeWidth/2f), paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Returning true on down makes the view receive the move and up events that follow.
            ACTION_DOWN -> {
                flag = false
                // Maps x across the width to the range: width 300, x 150 and range 0..100 give 50.
                // An x outside the view gives a fraction below 0 or above 1, which the setter
                // clamps, and toInt truncates the result.
                val percent = event.x / width
                progress = (percent * (maximumValue - minimumValue) + minimumValue).toInt()
                invalidate()
                return true
            }
            ACTION_MOVE -> {
                // A move can carry an x beyond the view's edges; the progress setter clamps the
                // result to the range.
                val percent = event.x / width
                progress = (percent * (maximumValue - minimumValue) + minimumValue).toInt()
                invalidate()
                return true
            }
            ACTION_UP, ACTION_CANCEL -> {
                flag = true
                // Listeners hear only the final value, once the touch ends.
                onReleaseListener?.onRelease(progress)
                return true
            }
            else -> return super.onTouchEvent(event)
        }
    }

    interface OnReleaseListener {
        fun onRelease(position: Int)
    }

}
