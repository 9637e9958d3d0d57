/*
 * Draws an edit text over a rounded box. The box is filled white when enabled and light gray when
 * disabled. An outline follows in the color read from the strokeColor attribute, and the text is
 * drawn last, on top. One Paint is reused for both shapes, so its color and style are set again
 * before each drawing.
 */
package ir.taldalia.zibaziteacher.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Paint.ANTI_ALIAS_FLAG
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import ir.taldalia.zibaziteacher.R

import kotlin.math.min

class BackStrokeEditText(context: Context, attributeSet: AttributeSet) :
    AppCompatEditText(context, attributeSet) {

    private var strokeColor = Color.BLACK
    val paint = Paint(ANTI_ALIAS_FLAG)

    init {
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.BackStrokeEditText)
        setStrokeColor(a.getColor(R.styleable.BackStrokeEditText_strokeColor, Color.BLACK))
        a.recycle()
    }


    private fun setStrokeColor(value: Int) {
        strokeColor = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = if (isEnabled) Color.WHITE else Color.LTGRAY

        paint.style = Paint.Style.FILL

        // The corner radius is a tenth of the shorter side, so a 200 by 80 pixel view gets a
        // radius of 8.
        var radius = min(height, width) * 0.1f

        canvas.drawRoundRect(
            paint.strokeWidth / 2f,
            paint.strokeWidth / 2f,
            width - paint.strokeWidth / 2f,
            height - paint.strokeWidth / 2f,
            radius,
            radius,
            paint
        )
        paint.color = strokeColor
        paint.style = Paint.Style.STROKE

        // The stroke is a fortieth of the shorter side, 2 pixels for that view. The rect is inset
        // by half of it so the line stays inside the view bounds.
        paint.strokeWidth = min(width, height) * 0.025f

        canvas.drawRoundRect(
            paint.strokeWidth / 2f,
            paint.strokeWidth / 2f,
            width - paint.strokeWidth / 2f,
            height - paint.strokeWidth / 2f,
            radius,
            radius,
            paint
        )
        super.onDraw(canvas)
    }
}
