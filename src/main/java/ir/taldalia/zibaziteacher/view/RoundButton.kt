/*
 * Draws a circular button as a single View: a filled disc, centred text clipped to the disc, an
 * optional icon, and a ring outline. onDraw runs these steps in that order on one shared paint,
 * and each step sets the colour and style it needs, so the order matters and the ring lands on
 * top. init passes every attribute through the setters, which is also how the paint gets its text
 * size and typeface. Each setter requests a redraw.
 */
package ir.taldalia.zibaziteacher.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt

import ir.taldalia.zibaziteacher.R

import kotlin.math.min

class RoundButton(context: Context, attributeSet: AttributeSet) :
    View(context, attributeSet) {

    var icon: Drawable? = null
        set(value) {
            invalidate()
            field = value
        }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val clipCirclePath = Path()
    var text: String = ""
        set(value) {
            invalidate()
            field = value
        }

    /**
     * The default is 12 scaled by screen density; the paint gets this size only through the
     * setter, which init always calls.
     */
    var textSize: Float =
        12f * context.resources.displayMetrics.density
        set(value) {
            paint.textSize = value
            invalidate()
            field = value
        }
    var textColor: Int = Color.BLACK
        set(value) {
            invalidate()
            field = value
        }
    var color: Int = "#FFFFFF".toColorInt()
        set(value) {
            invalidate()
            field = value
        }
    /**
     * Each assignment loads the font resource into the paint's typeface; init assigns it from the
     * typeface attribute.
     */
    var fontFamily: Int = R.font.pelak_fa_bold
        set(value) {
            field = value
            paint.typeface = ResourcesCompat.getFont(context, value)
            invalidate()
        }

    private val textBoundRect = Rect()

    init {
        val array = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.RoundButton
        )
        icon = array.getDrawable(R.styleable.RoundButton_icon)
        text = array.getString(R.styleable.RoundButton_text) ?: ""
        textSize = array.getDimension(R.styleable.RoundButton_textSize, textSize)
        textColor = array.getColor(R.styleable.RoundButton_textColor, textColor)
        color = array.getColor(R.styleable.RoundButton_color, color)
        fontFamily = array.getResourceId(R.styleable.RoundButton_typeface, R.font.pelak_fa_bold)
        // This sets the View's own enabled state, which drawStroke reads to pick the ring colour.
        isEnabled = array.getBoolean(R.styleable.RoundButton_enabled, true)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = color
        // The FILL style set here is still in effect when drawText runs.
        paint.style = Paint.Style.FILL
        drawMainCircle(canvas)
        paint.color = textColor
        drawText(canvas)
        drawIcon(canvas)
        paint.style = Paint.Style.STROKE
        drawStroke(canvas)
    }

    private fun drawText(canvas: Canvas) {
        val radius = min(width, height) / 2f
        val x = width / 2f
        val y = height / 2f
        canvas.save()
        clipCirclePath.reset()
        clipCirclePath.addCircle(x, y, radius, Path.Direction.CW)
        canvas.clipPath(clipCirclePath)
        // The baseline is moved down by half the text height to centre it: for bounds 20 high in a
        // 100 high view, the baseline is at 60.
        paint.getTextBounds(text, 0, text.length, textBoundRect)
        canvas.drawText(text, x, y + textBoundRect.height() / 2f, paint)
        canvas.restore()
    }

    private fun drawStroke(canvas: Canvas){
        paint.color = if (isEnabled) "#3F001D".toColorInt() else Color.BLACK
        paint.style = Paint.Style.STROKE
        // The ring is 5% of the shorter side and its radius is reduced by half that width: on a
        // 100 px side the stroke is 5 and the radius 47.5, so the outer edge sits at 50.
        paint.strokeWidth = min(width, height) * .05f
        val radius = min(width, height) / 2f
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            radius - paint.strokeWidth / 2f,
            paint
        )
    }

    private fun drawMainCircle(canvas: Canvas?) {
        val x = width / 2f
        val y = height / 2f
        val radius = min(width, height) / 2f
        canvas?.drawCircle(x, y, radius, paint)
    }

    private fun drawIcon(canvas: Canvas) {
        // With no icon, the steps after this are skipped.
        icon ?: return
        val xCenter = width / 2
        val yCenter = height / 2
        // The icon's bounds form a square as wide as the shorter side, centred in the view: a 200
        // by 100 view gives (50, 0, 150, 100). The icon is not clipped to the circle.
        val halfDimensionPixelSize = ((min(width, height) * .5f).toInt())
        val x1 = xCenter - halfDimensionPixelSize
        val x2 = xCenter + halfDimensionPixelSize
        val y1 = yCenter - halfDimensionPixelSize
        val y2 = yCenter + halfDimensionPixelSize
        icon?.setBounds(x1, y1, x2, y2)
        icon?.draw(canvas)
    }

}
