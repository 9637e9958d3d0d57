/*
 * Draws a button entirely on its own canvas instead of through TextView's text rendering: a filled
 * rounded rectangle, an optional icon beside a centered label, an outline and, while pressed, a
 * translucent overlay. Every style setter invalidates, so changes redraw at once. All four drawing
 * steps share one Paint, so each step sets the color and style it needs, and a step that does not
 * set the width inherits the last one used. Corner radii scale with the shorter side times
 * radiusPercentage, which is held in the range 0 to 1.
 */
package ir.taldalia.zibaziteacher.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.util.dpToPx

import kotlin.math.min

class CustomButton(context: Context, attributeSet: AttributeSet) :
    AppCompatTextView(context, attributeSet) {
    var drawable: Drawable? = null
        set(value) {
            field = value
            invalidate()
        }

    private var isLeft: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var text: String? = null
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var radiusPercentage: Float = 0.25f
        set(value) {
            field = value
            invalidate()
        }

    var color: Int = Color.parseColor("#FFDD00")
        set(value) {
            field = value
            invalidate()
        }

    var colorText: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    var strokeColor: Int = Color.parseColor("#3F001D")
        set(value) {
            field = value
            invalidate()
        }

    var clickShadowColor: Int = Color.parseColor("#44000000")
        set(value) {
            field = value
            invalidate()
        }

    private var drawableHeightPercentage: Float = 0.75f
        set(value) {
            field = value
            invalidate()
        }

    var sizeText = dpToPx(context, 12f)
        set(value) {
            field = value
            invalidate()
        }

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomButton)
        text = typedArray.getString(R.styleable.CustomButton_text)
        isLeft = typedArray.getBoolean(R.styleable.CustomButton_isLeft, false)
        colorText = typedArray.getColor(R.styleable.CustomButton_textColor, Color.BLACK)
        strokeColor = typedArray.getColor(R.styleable.CustomButton_strokeColor, strokeColor)
        drawable = typedArray.getDrawable(R.styleable.CustomButton_drawable)
        sizeText = typedArray.getDimension(R.styleable.CustomButton_textSize, sizeText)
        // Values outside 0 to 1 are pulled to the nearest end.
        radiusPercentage = typedArray.getFloat(R.styleable.CustomButton_radiusPercentage, radiusPercentage).coerceAtLeast(0f).coerceAtMost(1f)
        color = typedArray.getColor(R.styleable.CustomButton_color, color)
        // Assigning isEnabled goes through the setEnabled override, so a button that starts
        // disabled also starts at half opacity.
        isEnabled = typedArray.getBoolean(R.styleable.CustomButton_enabled, true)

        // The font goes on the shared paint that drawTextAndIcon uses for the label.
        paint.typeface = ResourcesCompat.getFont(context,R.font.pelak_fa_bold)
        drawableHeightPercentage =  typedArray.getFloat(R.styleable.CustomButton_drawableHeightPercentage,drawableHeightPercentage)
        clickShadowColor = typedArray.getColor(R.styleable.CustomButton_clickShadowColor, clickShadowColor)
        typedArray.recycle()
    }

    /**
     * Half opacity marks the disabled state; the background also turns gray in
     * drawBackgroundRectangle.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        this.alpha = if(enabled) 1f else 0.5f
    }

    /**
     * Order sets the layering: the outline sits over the label and icon, and the press overlay
     * covers everything. Since super.onDraw is not called, TextView draws none of its own text.
     */
    override fun onDraw(canvas: Canvas) {
        drawBackgroundRectangle(canvas)
        drawTextAndIcon(canvas)
        drawStroke(canvas)
        drawClickShadow(canvas)
    }

    /**
     * The overlay is inset by half of 4% of the shorter side, and its corners use the 0.92 factor
     * like the outline; nothing is drawn when the button is disabled or not pressed.
     */
    private fun drawClickShadow(canvas: Canvas) {
        if (isPressed && isEnabled) {
            paint.apply {
                strokeWidth = (min(width, height) * 0.04f)
                style = Paint.Style.FILL
                color = clickShadowColor
            }
            canvas.drawRoundRect(
                paint.strokeWidth / 2,
                paint.strokeWidth / 2,
                width - paint.strokeWidth / 2,
                height - paint.strokeWidth / 2,
                min(width, height) * 0.92f / 2 * radiusPercentage,
                min(width, height) * 0.92f / 2 * radiusPercentage,
                paint
            )
        }
    }


    /**
     * Invalidating on every press change makes the overlay appear on touch and disappear on
     * release.
     */
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        invalidate()
    }

    private fun drawTextAndIcon(canvas: Canvas) {
        val viewCenterX = (width.toFloat() / 2f)
        val viewCenterY = (height.toFloat() / 2f)

        paint.apply {
            color = colorText
            textSize = sizeText
        }

        // Starts as the side of the icon's target box, min(width, height) times
        // drawableHeightPercentage; for example 80 times 0.75 gives 60.
        var drawableWidth = min(width.toFloat(), height.toFloat()) * drawableHeightPercentage
        var drawableHeight: Float

        val textWidth =
            if (text?.isNotEmpty() == true) {
                paint.measureText(text)
            } else 0f

        // Ascent is negative, so this sum is negative and textY lands below center. Ascent -30 and
        // descent 8 give -22, which puts the baseline 11 below center and centers the glyphs
        // vertically.
        val textHeight = paint.fontMetrics.let {
            it.descent + it.ascent
        }

        val textY = viewCenterY - textHeight / 2f

        // Fits the icon in the box while keeping its aspect ratio: in a 60 box, a 200 by 100 icon
        // becomes 60 wide by 30 tall, while a 100 by 200 icon becomes 30 wide by 60 tall. Without
        // an icon both sizes are 0, so the text is centered alone.
        drawable?.let { drawableInstance ->
            if ((drawableInstance.intrinsicWidth > drawableInstance.intrinsicHeight) &&
                (drawableInstance.intrinsicWidth != 0 && drawableInstance.intrinsicHeight != 0)
            ) {
                drawableHeight =
                    (drawableInstance.intrinsicHeight.toFloat() / drawableInstance.intrinsicWidth.toFloat()) * drawableWidth

            } else {
                drawableHeight = drawableWidth
                drawableWidth =
                    (drawableInstance.intrinsicWidth.toFloat() / drawableInstance.intrinsicHeight.toFloat()) * drawableHeight

            }
        } ?: run {
            drawableWidth = 0f
            drawableHeight = 0f
        }

        // Draw both the drawable and the text with the icon on the left side
        if (isLeft) {
            // Icon and text are centered as one group: the icon's center sits textWidth/2 left of
            // the view center, and the text follows it with a gap of 2% of the width between them.
            drawable?.setBounds(
                (viewCenterX - (drawableWidth / 2f) - (textWidth / 2f) - (width * 0.01f)).toInt(),
                (viewCenterY - (drawableHeight / 2f)).toInt(),
                (viewCenterX + (drawableWidth / 2f) - (textWidth / 2f) - (width * 0.01f)).toInt(),
                (viewCenterY + (drawableHeight / 2f)).toInt()
            )


            text?.let { textInstance ->
                canvas.drawText(
                    textInstance,
                    viewCenterX + (drawableWidth / 2f) - (textWidth / 2f) + (width * 0.01f),
                    textY,
                    paint
                )
            }
        } else {
            // Mirrored layout: the icon shifts right by textWidth/2 plus 1% of the width, and the
            // text is placed to its left.
            drawable?.setBounds(
                (viewCenterX - (drawableWidth / 2f) + (textWidth / 2f) + (width * 0.01f)).toInt(),
                (viewCenterY - (drawableHeight / 2f)).toInt(),
                (viewCenterX + (drawableWidth / 2f) + (textWidth / 2f) + (width * 0.01f)).toInt(),
                (viewCenterY + (drawableHeight / 2f)).toInt()
            )

            text?.let { textInstance ->
                val drawableRect = drawable?.bounds
                // With an icon, the text ends 2% of the width before the icon's left edge; without
                // one, it starts at the center minus textWidth/2, less 2% of the width.
                val xCord = if (drawableRect != null) drawableRect.left else viewCenterX.toInt() +
                        (textWidth.toInt() / 2)

                canvas.drawText(
                    textInstance,
                    (xCord - textWidth) - (width * 0.02f),
                    textY,
                    paint
                )
            }
        }
        // The bounds were just recomputed, so the icon is drawn where this frame's layout put it.
        drawable?.draw(canvas)
    }

    /**
     * The inset uses whatever paint.strokeWidth the previous frame left: 0 on the first draw, then
     * 2% of the shorter side after drawStroke, or 4% if the press overlay ran last.
     */
    private fun drawBackgroundRectangle(canvas: Canvas) {
        paint.apply {
            color = if (isEnabled) this@CustomButton.color else Color.GRAY
            style = Paint.Style.FILL
        }
        // Corner radius example: a 100 by 40 button with radiusPercentage 0.25 gets 40 * 1.08 / 2
        // * 0.25 = 5.4 here, against 4.6 for the outline.
        val backgroundWidth = 1.08f
        canvas.drawRoundRect(
            paint.strokeWidth / 2,
            paint.strokeWidth / 2,
            width - paint.strokeWidth / 2,
            height - paint.strokeWidth / 2,
            min(width, height) * backgroundWidth / 2 * radiusPercentage,
            min(width, height) * backgroundWidth / 2 * radiusPercentage,
            paint
        )
    }

    /**
     * The outline width is 2% of the shorter side (0.8 for a 40-tall button), inset by half that
     * width so the stroke stays inside the view. The local strokeWidth below is the 0.92 corner
     * factor, not a width.
     */
    private fun drawStroke(canvas: Canvas) {
        paint.apply {
            color = this@CustomButton.strokeColor
            strokeWidth = (min(width, height) * 0.02f)
            style = Paint.Style.STROKE
        }
        val strokeWidth = 0.92f
        canvas.drawRoundRect(
            paint.strokeWidth / 2,
            paint.strokeWidth / 2,
            width - paint.strokeWidth / 2,
            height - paint.strokeWidth / 2,
            min(width, height) * strokeWidth / 2 * radiusPercentage,
            min(width, height) * strokeWidth / 2 * radiusPercentage,
            paint

        )
    }

}
