/*
 * A loading overlay that inflates its layout over a semi-transparent black background. It is
 * clickable and focusable, so it takes touches and focus from the views it covers.
 */
package ir.taldalia.zibaziteacher.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ir.taldalia.zibaziteacher.R

class LoadingAnimationView(context: Context, attributeSet: AttributeSet) :
	ConstraintLayout(context, attributeSet) {
	init {
		inflate(context, R.layout.choose_game_loading_dialog, this)
		background = ColorDrawable(Color.parseColor("#AA000000"))
		isClickable = true
		isFocusable = true
	}
}
