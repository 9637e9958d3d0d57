/*
 * Shows an image clipped to a rounded rectangle whose corner radius is radiusFactor times the
 * shorter side; radiusFactor comes from an attribute and defaults to 0.3.
 */
package ir.taldalia.zibaziteacher.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import ir.taldalia.zibaziteacher.R

import kotlin.math.min

class RoundImageView(context: Context,attrs: AttributeSet) : AppCompatImageView(context,attrs) {
    private val path = Path()
    private var radiusFactor : Float = 0.3F

    init {
        val array = context.obtainStyledAttributes(attrs,R.styleable.RoundImageView)
        radiusFactor = array.getFloat(R.styleable.RoundImageView_radiusFactor, 0.3F)
        array.recycle()
    }

    private fun getSmallerDimensionInPixels(): Int {
        return min(width, height)
    }

    private fun getCornerRadius(): Float {
        return getSmallerDimensionInPixels() * radiusFactor
    }

    override fun onDraw(canvas: Canvas) {
        path.run {
            path.reset()
            // The path is rebuilt on every draw so it follows size changes: a 100 by 200 view gets
            // corners of 30.
            path.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), getCornerRadius(), getCornerRadius(), Path.Direction.CW)
            // AppCompatImageView draws the image inside the clip, and restore removes the clip
            // afterwards.
            canvas.save()
            canvas.clipPath(path)
            super.onDraw(canvas)
            canvas.restore()
        }
    }
}
