/*
 * Draws a button as two stacked rounded rectangles so it looks raised: a lower slab in bottomColor
 * shifted down by a tenth of the height, and an upper face in topColor shifted up by the same
 * amount, each outlined with strokePaint. onDraw picks one of three paths from the view state.
 * Disabled draws fixed grey colors and a desaturated drawable; pressed or isLocked draws only the
 * lower slab in topColor, moves image and text down, and adds a tinted overlay; otherwise it draws
 * the raised look. All paths share the same paints and clipPath, so each sets the paint colors it
 * needs before drawing, and each lays out the label itself through drawWrappedText because the
 * inherited drawing is never called.
 */
package ir.taldalia.zibaziteacher.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.withClip
import ir.taldalia.zibaziteacher.R

/**
 * Every public property below redraws on assignment through invalidate, and the constructor fills
 * them from the R.styleable.Button attributes.
 */
class Button @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {
    private val backgroundPaint: Paint
    private val foregroundPaint: Paint
    private val strokePaint: Paint
    private val textPaint: Paint
    private val overlayPaint: Paint
    private val clipPath: Path
    /**
     * Multiplied by the view height to give the corner radius of every shape.
     */
    private var cornerRadiusPercentage = 0.2f

    var drawable: Drawable? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * While true the button ignores clicks and is drawn in its pressed look until cleared.
     */
    var isLocked = false
        set(value) {
            isClickable = !value
            field = value
            invalidate()
        }

    /**
     * Fraction from 0 to 1 used as the alpha of the overlay, which only the pressed look draws;
     * 0.5 gives alpha 127. Values outside that range give an alpha outside 0..255, which
     * ColorUtils.setAlphaComponent rejects.
     */
    var transparency: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Face color of the raised look and fill of the pressed look; it is also written into
     * foregroundPaint, which the disabled look overwrites, so the other draw paths copy it back
     * every frame.
     */
    var topColor = Color.WHITE
        set(value) {
            foregroundPaint.color = value
            field = value
            invalidate()
        }

    /**
     * Color of the lower slab in the raised look, kept in backgroundPaint and copied back by
     * drawView because the disabled look overwrites that paint.
     */
    var bottomColor = Color.GRAY
        set(value) {
            backgroundPaint.color = value
            field = value
            invalidate()
        }

    var strokeColor = Color.BLACK
        set(value) {
            strokePaint.color = value
            field = value
            invalidate()
        }

    /**
     * Inset of every shape from the view edges and line width given to the fill paints on each
     * draw; it stays 1sdp unless the strokeWidth attribute replaces it.
     */
    var strokeWidth = context.resources.getDimension(com.intuit.sdp.R.dimen._1sdp)
        set(value) {
            field = value
            invalidate()
        }

    var transparencyColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The paints are created before the attributes are read because the color setters called below
     * write into them.
     */
    init {
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
        foregroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
        overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            typeface = ResourcesCompat.getFont(context, R.font.pelak_fa_black)
            color = ContextCompat.getColor(context, R.color.black)
            textAlign = Paint.Align.CENTER
        }

        // Replaces the inherited button background so only the shapes drawn in onDraw are visible.
        background = ColorDrawable(Color.TRANSPARENT)
        val a = context.obtainStyledAttributes(attrs, R.styleable.Button, 0, 0)
        topColor = a.getColor(R.styleable.Button_topColor, Color.WHITE)
        bottomColor = a.getColor(R.styleable.Button_bottomColor, Color.parseColor("#BFBFBF"))
        // The attribute is halved, so the default 0.2 becomes 0.1: a 100px tall button gets 10px
        // corners, and an attribute of 0.4 would give 20px.
        cornerRadiusPercentage = a.getFloat(R.styleable.Button_radiusPercentage, 0.2f) / 2
        // Falls back to the 1sdp value already held in strokeWidth.
        strokeWidth = a.getDimension(R.styleable.Button_strokeWidth, strokeWidth)
        foregroundPaint.strokeWidth =
            a.getDimension(R.styleable.Button_strokeWidth, strokeWidth)
        backgroundPaint.strokeWidth =
            a.getDimension(R.styleable.Button_strokeWidth, strokeWidth)
        strokePaint.strokeWidth = a.getDimension(R.styleable.Button_strokeWidth, strokeWidth)
        strokePaint.color = a.getColor(R.styleable.Button_buttonStrokeColor, Color.BLACK)
        // A resource id of 0 means the attribute is absent, so only positive ids load a drawable
        // or font; otherwise the pelak_fa_black font set above stays.
        val fontResId = a.getResourceId(R.styleable.Button_buttonFontFamily, 0)
        val drawId = a.getResourceId(R.styleable.Button_buttonDrawable, 0)
        if (drawId > 0) {
            drawable = ContextCompat.getDrawable(context, drawId)
        }
        if (fontResId > 0) {
            val typeface = ResourcesCompat.getFont(context, fontResId)
            textPaint.typeface = typeface
        }

        transparency = a.getFloat(R.styleable.Button_transparency, 0f)
        transparencyColor = a.getColor(R.styleable.Button_transparencyColor, Color.BLACK)

        a.recycle()
        // Takes the text color TextView resolved from the layout, replacing the black set on the
        // paint above.
        textPaint.color = currentTextColor
        clipPath = Path()
    }

    /**
     * Redraws so onDraw can switch to or from the disabled look.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        invalidate()
    }

    /**
     * Called as touches start and end; redrawing swaps between the raised and pressed looks.
     */
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        invalidate()
    }

    /**
     * Disabled wins over pressed and locked, so a disabled locked button shows the grey look.
     */
    override fun onDraw(canvas: Canvas) {
        if (isEnabled) {
            if (isPressed || isLocked)
                drawPressedState(canvas)
            else
                drawView(canvas)
        } else {
            drawDisableState(canvas)
        }
    }

    /**
     * Same geometry as drawView, but with fixed grey colors written into the shared paints.
     */
    private fun drawDisableState(canvas: Canvas) {
        foregroundPaint.color = Color.parseColor("#D9D9D9")
        foregroundPaint.strokeWidth = strokeWidth

        backgroundPaint.color = Color.parseColor("#8F8F8F")
        backgroundPaint.strokeWidth = strokeWidth

        // Lower slab: for height 100 and stroke 2 it spans y 12 to 98, leaving a 10px lip below
        // the face.
        canvas.drawRoundRect(
            strokeWidth,
            strokeWidth + canvas.height * 0.10f,
            canvas.width - strokeWidth,
            canvas.height - strokeWidth,
            canvas.height * cornerRadiusPercentage,
            canvas.height * cornerRadiusPercentage,
            backgroundPaint
        )

        canvas.drawRoundRect(
            strokeWidth,
            strokeWidth + canvas.height * 0.10f,
            canvas.width - strokeWidth,
            canvas.height - strokeWidth,
            canvas.height * cornerRadiusPercentage,
            canvas.height * cornerRadiusPercentage,
            strokePaint
        )

        // Upper face spans y 2 to 88 in that example and hides the slab's outline everywhere but
        // the bottom lip, which makes the face look raised.
        canvas.drawRoundRect(
            strokeWidth,
            strokeWidth,
            canvas.width - strokeWidth,
            canvas.height - strokeWidth - canvas.height * 0.10f,
            canvas.height * cornerRadiusPercentage,
            canvas.height * cornerRadiusPercentage,
            foregroundPaint
        )

        drawable?.let { drawable ->
            // Grayscale the drawable while disabled
            val colorMatrix = ColorMatrix().apply {
                setSaturation(0f)
            }

            // The filter is set on the shared drawable itself, so it is removed again after
            // drawing to keep the other looks in color.
            drawable.colorFilter = ColorMatrixColorFilter(colorMatrix)

            // The image box is the inside of the face: the width minus one stroke, and the height
            // minus two strokes and the lip.
            var desiredWidth = canvas.width - strokeWidth
            var desiredHeight =
                canvas.height.toFloat() - strokeWidth * 2 - canvas.height * 0.10f

            val aspectRatio =
                drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight.toFloat()

            // Fits the drawable in the box while keeping its aspect ratio: a drawable wider than
            // the box fills the width, otherwise it fills the height. For a 200x100 view with
            // stroke 2 the box is 198x86 (ratio about 2.3); a square drawable is not wider, so it
            // becomes 86x86 and is centered at left 57.
            desiredHeight = if (aspectRatio > desiredWidth / desiredHeight) {
                desiredWidth / aspectRatio
            } else {
                desiredWidth = desiredHeight * aspectRatio
                desiredHeight
            }

            val left = (canvas.width - desiredWidth) / 2
            // Aligned with the top of the face; the pressed look moves it down by the lip.
            val top = strokeWidth
            val right = left + desiredWidth
            val bottom = top + desiredHeight

            // Clips the image to a rounded rectangle with the face's corner radius so its corners
            // do not poke out past the face.
            clipPath.reset()
            clipPath.addRoundRect(
                left,
                top,
                right,
                bottom,
                canvas.height * cornerRadiusPercentage,
                canvas.height * cornerRadiusPercentage,
                Path.Direction.CW
            )
            canvas.withClip(clipPath) {
                drawable.setBounds(
                    left.toInt(),
                    top.toInt(),
                    right.toInt(),
                    bottom.toInt()
                )
                drawable.draw(this)
            }
            drawable.colorFilter = null
        }

        // The face outline is drawn after the image so it stays on top of the picture's edges.
        canvas.drawRoundRect(
            strokeWidth,
            strokeWidth,
            canvas.width - strokeWidth,
            canvas.height - strokeWidth - canvas.height * 0.10f,
            canvas.height * cornerRadiusPercentage,
            canvas.height * cornerRadiusPercentage,
            strokePaint
        )


        // Copied every frame so changes made through setTextSize show on the next draw.
        textPaint.textSize = this.textSize

        // The baseline sits half a text size below the middle, raised by the lip: height 100 and
        // text size 30 give 50 + 15 - 10 = 55, inside the face from 2 to 88.
        drawWrappedText(
            text.toString(),
            canvas.width * 0.5f,
            canvas.height - canvas.height / 2f + textPaint.textSize / 2 - canvas.height * 0.10f,
            canvas.width - strokeWidth * 2,
            textPaint,
            canvas
        )
    }

    /**
     * Greedy word wrap; each line is drawn centered at x because textPaint aligns to center.
     */
    private fun drawWrappedText(
        text: String,
        x: Float,
        y: Float,
        maxLineWidth: Float,
        paint: Paint,
        canvas: Canvas
    ) {
        // Splits on single spaces; each line is built with a leading space, which trim removes at
        // draw time.
        val words = text.split(" ")
        val lines = mutableListOf<String>()
        lines.add("")
        // Index of the line being filled, not a count of words.
        var wordCounter = 0

        for (word in words) {
            val line = "${lines[wordCounter]} $word"
            // A word that does not fit starts a new line unless the current line is still empty.
            // It is never split, even if it alone is wider than maxLineWidth.
            if (paint.measureText(line) > maxLineWidth && lines[wordCounter].isNotEmpty()) {
                wordCounter++
                lines.add(word)
            } else {
                lines[wordCounter] = line
            }
        }

        // A single line is drawn at y unchanged.
        if (lines.size == 1) {
            lines[0].trim().let {
                canvas.drawText(it, x, y, paint)
            }
        } else {
            // Several lines start above y by a quarter of their total height and step down by
            // fontSpacing: two lines with spacing 40 land at y - 20 and y + 20, three at y - 30, y
            // + 10 and y + 50.
            var baselineY = y - (lines.size * paint.fontSpacing) / 4

            lines.forEach {
                canvas.drawText(it.trim(), x, baselineY, paint)
                baselineY += paint.fontSpacing
            }
        }
    }

    /**
     * Draws only the lower slab, in topColor, so the face looks pushed down to where the slab was;
     * the image, outline and text all move down by the lip.
     */
    private fun drawPressedState(canvas: Canvas) {
        foregroundPaint.color = topColor
        foregroundPaint.strokeWidth = strokeWidth


        canvas.drawRoundRect(
            strokeWidth,
            strokeWidth + canvas.height * 0.10f,
            canvas.width - strokeWidth,
            canvas.height - strokeWidth,
            canvas.height * cornerRadiusPercentage,
            canvas.height * cornerRadiusPercentage,
            foregroundPaint
        )

        drawable?.let { drawable ->
            drawable.colorFilter = null

            var desiredWidth = canvas.width - strokeWidth
            var desiredHeight =
                canvas.height.toFloat() - strokeWidth * 2 - canvas.height * 0.10f

            val aspectRatio =
                drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight.toFloat()

            desiredHeight = if (aspectRatio > desiredWidth / desiredHeight) {
                desiredWidth / aspectRatio
            } else {
                desiredWidth = desiredHeight * aspectRatio
                desiredHeight
            }

            val left = (canvas.width - desiredWidth) / 2
            // Starts one lip lower than in the raised look, matching the sunken face.
            val top = strokeWidth + canvas.height * 0.10f
            val right = left + desiredWidth
            val bottom = top + desiredHeight

            clipPath.reset()
            clipPath.addRoundRect(
                left,
                top,
                right,
                bottom,
                canvas.height * cornerRadiusPercentage,
                canvas.height * cornerRadiusPercentage,
                Path.Direction.CW
            )
            canvas.withClip(clipPath) {
                drawable.setBounds(
                    left.toInt(),
                    top.toInt(),
                    right.toInt(),
                    bottom.toInt()
                )
                drawable.draw(this)
            }
        }

        canvas.drawRoundRect(
            strokeWidth,
            strokeWidth + canvas.height * 0.10f,
            canvas.width - strokeWidth,
            canvas.height - strokeWidth,
            canvas.height * cornerRadiusPercentage,
            canvas.height * cornerRadiusPercentage,
            strokePaint
        )


        textPaint.textSize = this.textSize

        drawWrappedText(
            text.toString(),
            canvas.width * 0.5f,
            canvas.height - canvas.height / 2f + textPaint.textSize / 2,
            canvas.width - strokeWidth * 2,
            textPaint,
            canvas
        )
        // The overlay covers the whole sunken face, text included; with transparency 0 it is fully
        // clear and changes nothing.
        overlayPaint.color =
            ColorUtils.setAlphaComponent(transparencyColor, (transparency * 255).toInt())
        canvas.drawRoundRect(
            strokeWidth,
            strokeWidth + canvas.height * 0.10f,
            canvas.width - strokeWidth,
            canvas.height - strokeWidth,
            canvas.height * cornerRadiusPercentage,
            canvas.height * cornerRadiusPercentage,
            overlayPaint
        )
    }

    /**
     * Raised look, drawn as slab, slab outline, face, image, face outline and then label, so each
     * later shape covers the earlier ones.
     */
    private fun drawView(canvas: Canvas) {
        foregroundPaint.color = topColor
        foregroundPaint.strokeWidth = strokeWidth


        // Colors are copied back from the properties each time because the disabled look
        // overwrites these paints.
        backgroundPaint.color = bottomColor
        backgroundPaint.strokeWidth = strokeWidth
        canvas.drawRoundRect(
            backgroundPaint.strokeWidth,
            backgroundPaint.strokeWidth + canvas.height * 0.10f,
            canvas.width - backgroundPaint.strokeWidth,
            canvas.height - backgroundPaint.strokeWidth,
            canvas.height * cornerRadiusPercentage,
            canvas.height * cornerRadiusPercentage,
            backgroundPaint
        )

        canvas.drawRoundRect(
            strokeWidth,
            strokeWidth + canvas.height * 0.10f,
            canvas.width - strokeWidth,
            canvas.height - strokeWidth,
            canvas.height * cornerRadiusPercentage,
            canvas.height * cornerRadiusPercentage,
            strokePaint
        )

        canvas.drawRoundRect(
            foregroundPaint.strokeWidth,
            foregroundPaint.strokeWidth,
            canvas.width - foregroundPaint.strokeWidth,
            canvas.height - foregroundPaint.strokeWidth - canvas.height * 0.10f,
            canvas.height * cornerRadiusPercentage,
            canvas.height * cornerRadiusPercentage,
            foregroundPaint
        )

        // Same fitting as in the disabled look, measured with foregroundPaint.strokeWidth, which
        // was just set to strokeWidth.
        if (drawable != null) {
            var desiredWidth = canvas.width - foregroundPaint.strokeWidth
            var desiredHeight =
                canvas.height - foregroundPaint.strokeWidth * 2 - canvas.height * 0.10f

            val drawable = drawable!!
            val aspectRatio =
                drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight.toFloat()

            desiredHeight = if (aspectRatio > desiredWidth / desiredHeight) {
                desiredWidth / aspectRatio
            } else {
                desiredWidth = desiredHeight * aspectRatio
                desiredHeight
            }

            val left = (canvas.width - desiredWidth) / 2
            val top = foregroundPaint.strokeWidth
            val right = left + desiredWidth
            val bottom = top + desiredHeight

            clipPath.reset()
            clipPath.addRoundRect(
                left,
                top,
                right,
                bottom,
                canvas.height * cornerRadiusPercentage,
                canvas.height * cornerRadiusPercentage,
                Path.Direction.CW
            )
            canvas.withClip(clipPath) {
                this@Button.drawable?.let {
                    it.setBounds(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
                    it.draw(this)
                }
            }
        }

        canvas.drawRoundRect(
            strokeWidth,
            strokeWidth,
            canvas.width - strokeWidth,
            canvas.height - strokeWidth - canvas.height * 0.10f,
            canvas.height * cornerRadiusPercentage,
            canvas.height * cornerRadiusPercentage,
            strokePaint
        )

        textPaint.textSize = this.textSize

        drawWrappedText(
            text.toString(),
            canvas.width * 0.5f,
            canvas.height - canvas.height / 2f + textPaint.textSize / 2 - canvas.height * 0.10f,
            canvas.width - strokeWidth * 2,
            textPaint,
            canvas
        )
    }
}
