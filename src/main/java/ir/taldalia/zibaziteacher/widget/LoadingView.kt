/*
 * A loading screen with a progress bar, percent text, an optional background image from app
 * storage, and retry and exit buttons. Callers push progress through onLoading or
 * animationLoading. They finish with completeLoading, whose callback runs when the bar reaches
 * 100, or switch to the retry state with onError. Each animator field's setter cancels and
 * detaches the previous animator, and both animators are stopped when the view leaves the window.
 */
package ir.taldalia.zibaziteacher.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.LoadingViewBinding
import ir.taldalia.zibaziteacher.util.cancelAndRemoveListeners
import java.io.File

class LoadingView constructor(context: Context, attrs: AttributeSet? = null) :
	ConstraintLayout(context, attrs) {

	private val binding: LoadingViewBinding

	init {
		val view = inflate(context, R.layout.loading_view, this)
		binding = LoadingViewBinding.bind(view)

		// A file named loadingBackground in the app's files directory replaces the layout
		// background when present; if decoding fails the drawable is null and the image view is
		// cleared.
		val loadingBackgroundFile = File(context.filesDir, "loadingBackground")
		val uri = Uri.fromFile(loadingBackgroundFile)
		if (loadingBackgroundFile.exists()) {
			val theme = context.contentResolver.openInputStream(uri).use { stream ->
				Drawable.createFromStream(stream, loadingBackgroundFile.path)
			}
			setLoadingBackground(theme)
		}

		isClickable = true
	}

	/**
	 * Keeps the last value given to setText; onLoading later overwrites the shown text with a
	 * percentage, so getText may not match the screen.
	 */
	private var text: SpannableString? = null

	private var animator: ValueAnimator? = null
		set(value) {
			animator?.cancel()
			animator?.removeAllListeners()
			field = value
		}

	private var animator1: ObjectAnimator? = null
		set(value) {
			animator1?.cancel()
			animator1?.removeAllListeners()
			field = value
		}

	fun setText(value: SpannableString?) {
		text = value
		if (value == null) {
			binding.progressText.visibility = View.GONE
		} else {
			binding.progressText.visibility = View.VISIBLE
		}
		binding.progressText.text = value
	}

	fun getText() = text

	fun completeLoading(action: () -> Unit) {
		binding.exitButton.visibility = View.GONE
		// Given a single target value, the ObjectAnimator starts from the bar's current progress,
		// so from 70 it runs 70 to 100 over two seconds, showing each step as a percentage.
		val animator = ObjectAnimator.ofInt(binding.linearProgressIndicator, "progress", 100)
		animator.duration = 2000
		animator.interpolator = AccelerateDecelerateInterpolator()
		animator.addUpdateListener {
			binding.progressText.text = "${animator.animatedValue}%"
		}
		animator.addListener(object : Animator.AnimatorListener {
			override fun onAnimationStart(p0: Animator) {}
			override fun onAnimationEnd(p0: Animator) {
				action()
			}
			override fun onAnimationCancel(p0: Animator) {}
			override fun onAnimationRepeat(p0: Animator) {}
		})
		animator.start()
		animator1 = animator
	}

	fun onLoading(percent: Int) {
		binding.run {
			retryButton.visibility = View.INVISIBLE
			progressRoundBackgroundConstraintLayout.visibility = View.VISIBLE
			progressText.visibility = View.VISIBLE
			linearProgressIndicator.visibility = View.VISIBLE
			progressText.text = "$percent%"
			linearProgressIndicator.progress = percent
		}
	}

	fun animationLoading(percent: Int, duration: Long = 1000L) {
		binding.run {
			retryButton.visibility = View.INVISIBLE
			progressText.visibility = View.VISIBLE
			linearProgressIndicator.visibility = View.VISIBLE
			exitButton.visibility = View.GONE
			// Small jumps with zero duration skip the animator: from 40, a call with 43 and
			// duration 0 goes straight to onLoading(43), while 60 with duration 0 still builds a
			// zero-length animator.
			if (percent - binding.linearProgressIndicator.progress <= 5 && duration == 0L) return onLoading(percent)
			val animator = ValueAnimator.ofInt(binding.linearProgressIndicator.progress, percent)
			animator.duration = duration
			animator.interpolator = AccelerateDecelerateInterpolator()
			animator.addUpdateListener {
				val percent1 = animator.animatedValue as Int
				onLoading(percent1)
			}
			animator.start()
			this@LoadingView.animator = animator
		}
	}

	fun onError() {
		animator?.cancel()
		animator?.removeAllListeners()
		// Listeners are removed before cancelling animator1, because cancel also reports the
		// animation's end and would otherwise run the completeLoading action.
		animator1?.removeAllListeners()
		animator1?.cancel()
		binding.run {
			retryButton.visibility = View.VISIBLE
			progressRoundBackgroundConstraintLayout.visibility = View.INVISIBLE
			progressText.visibility = View.INVISIBLE
			linearProgressIndicator.visibility = View.INVISIBLE
			linearProgressIndicator.progress = 0
		}
	}

	fun setOnRetryButtonClickListener(onClick: () -> Unit) {
		binding.retryButton.setOnClickListener {
			onClick()
		}
	}

	private fun setLoadingBackground(drawable: Drawable?) {
		binding.background.setImageDrawable(drawable)
	}

	fun exitFromApp(onClick: () -> Unit) {
		binding.exitButton.visibility = View.VISIBLE
		binding.exitButton.setOnClickListener {
			onClick()
		}
	}

	override fun onDetachedFromWindow() {
		animator?.cancelAndRemoveListeners()
		animator1?.cancelAndRemoveListeners()
		super.onDetachedFromWindow()
	}
}
