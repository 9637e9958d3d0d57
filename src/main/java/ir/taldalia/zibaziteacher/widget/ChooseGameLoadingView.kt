/*
 * A loading overlay that inflates its layout and is marked clickable, so touches stop at it
 * instead of reaching the views beneath.
 */
package ir.taldalia.zibaziteacher.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ir.taldalia.zibaziteacher.R

class ChooseGameLoadingView(private val context: Context, private val attributeSet: AttributeSet) :
	ConstraintLayout(context, attributeSet) {
	init {
		isClickable = true
		inflate(context, R.layout.choose_game_loading, this)
	}
}
