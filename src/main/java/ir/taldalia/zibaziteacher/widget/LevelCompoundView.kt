/*
 * A level marker backed by RoundButton views, whose state a caller moves to ongoing, wrong or
 * true. The ongoing state starts an endless pulsing scale animation and keeps it in animator. The
 * wrong and true calls cancel that animation, which fires the end listener that restores normal
 * scale. They then change the icon, or the text and color.
 */
package ir.taldalia.zibaziteacher.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.LevelsBinding
import ir.taldalia.zibaziteacher.view.RoundButton

class LevelCompoundView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

	private val binding: LevelsBinding

	init {
		val view = inflate(context, R.layout.levels, this)
		binding = LevelsBinding.bind(view)
	}

	/**
	 * Declared after the init block, so binding is assigned before this initializer runs. It holds
	 * the one levelStateView button, so 0 is the only index the methods accept.
	 */
	private val levelList: ArrayList<RoundButton> = arrayListOf(binding.levelStateView)
	private var animator: ValueAnimator? = null

	fun makeVisibleListOfLevels(numberOfLevels: Int) {
		for (i in 0 until numberOfLevels) {
			levelList[i].visibility = View.VISIBLE
		}
	}

	fun changeSituationLevelToOnGoing(indexOfLevel: Int) {
		levelList[indexOfLevel].color = Color.parseColor("#55F5FF")

		// Scale swings between 0.9 and 1.1 every 500 ms and reverses forever, so the animation
		// stops only when cancelled.
		val animator = ValueAnimator.ofFloat(0.9f, 1.1f)
		animator.duration = 500L
		animator.repeatMode = ValueAnimator.REVERSE
		animator.repeatCount = ValueAnimator.INFINITE
		animator.addUpdateListener {
			levelList[indexOfLevel].scaleX = animator.animatedValue as Float
			levelList[indexOfLevel].scaleY = animator.animatedValue as Float
		}
		animator.addListener(object : Animator.AnimatorListener {
			override fun onAnimationStart(p0: Animator) {}
			override fun onAnimationEnd(p0: Animator) {
				levelList[indexOfLevel].scaleX = 1f
				levelList[indexOfLevel].scaleY = 1f
			}
			override fun onAnimationCancel(p0: Animator) {}
			override fun onAnimationRepeat(p0: Animator) {}
		})
		this.animator = animator
		animator.start()
	}

	fun changeSituationLevelToWrong(indexOfLevel: Int) {
		animator?.cancel()
		levelList[indexOfLevel].icon = ContextCompat.getDrawable(context, R.drawable.sad_level)
	}

	fun changeSituationLevelToTrue(indexOfLevel: Int, score: Int) {
		animator?.cancel()
		levelList[indexOfLevel].text = score.toString()
		levelList[indexOfLevel].color = Color.parseColor("#00FF47")
	}
}
