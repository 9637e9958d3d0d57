/*
 * A bottom navigation bar that inflates its own layout and, once given a NavController, sends each
 * of its five items to a global navigation action. setupWithNavController also reads the
 * destination on top of the back stack and swaps the matching item for its active version. That
 * active item loses its click listener, so the current screen cannot be reopened from the bar. The
 * highlight is worked out once per call, and nothing here listens for later destination changes.
 */
package ir.taldalia.zibaziteacher.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.BottomMenuBarBinding
import ir.taldalia.zibaziteacher.util.invisible
import ir.taldalia.zibaziteacher.util.visible

class BottomMenuBar(context: Context, attributeSet: AttributeSet) :
	ConstraintLayout(context, attributeSet) {

	val binding: BottomMenuBarBinding

	init {
		val view = inflate(context, R.layout.bottom_menu_bar, this)
		binding = BottomMenuBarBinding.bind(view)
		// The root gets a transparent background at construction, so whatever lies behind the bar
		// shows through.
		binding.root.background = ColorDrawable(Color.TRANSPARENT)
	}

	fun setupWithNavController(navController: NavController) {
		binding.rankingItem.setOnClickListener {
			navController.navigate(R.id.action_global_glorySaloonFragment)
		}
		binding.myClassItem.setOnClickListener {
			navController.navigate(R.id.action_global_myClassFragment)
		}
		binding.gameDescriptionItem.setOnClickListener {
			navController.navigate(R.id.action_global_gameDescriptionFragment)
		}
		binding.educationalItem.setOnClickListener {
			navController.navigate(R.id.action_global_educationalVideoFragment)
		}
		binding.uploadChallengeItem.setOnClickListener {
			navController.navigate(R.id.action_global_uploadChallengeFragment)
		}
		// A null back-stack entry, or a destination other than the five listed, falls through the
		// when and leaves every item in its normal, clickable state.
		val destinationId = navController.currentBackStackEntry?.destination?.id
		when (destinationId) {
			R.id.glorySaloonFragment -> highlightRankingItem()
			R.id.myClassFragment -> highlightMyClassItem()
			R.id.gameDescriptionFragment -> highlightGameDescriptionItem()
			R.id.educationalVideoFragment -> highlightEducationalItem()
			R.id.uploadChallengeFragment -> highlightUploadChallengeItem()
		}
	}

	private fun highlightGameDescriptionItem() = binding.run {
		// Each highlight helper clears the listener set above, hides the plain item and shows its
		// active counterpart.
		gameDescriptionItem.setOnClickListener(null)
		gameDescriptionItem.invisible()
		activeGameDescriptionItem.visible()
	}

	private fun highlightRankingItem() = binding.run {
		rankingItem.setOnClickListener(null)
		rankingItem.invisible()
		activeRankingItem.visible()
	}

	private fun highlightMyClassItem() = binding.run {
		myClassItem.setOnClickListener(null)
		myClassItem.invisible()
		activeMyClassItem.visible()
	}

	private fun highlightEducationalItem() = binding.run {
		educationalItem.setOnClickListener(null)
		educationalItem.invisible()
		activeEducationalItem.visible()
	}

	private fun highlightUploadChallengeItem() = binding.run {
		uploadChallengeItem.setOnClickListener(null)
		uploadChallengeItem.invisible()
		activeUploadChallengeItem.visible()
	}

	private fun getDp(dp: Float): Float {
		return dp / context.resources.displayMetrics.density
	}
}
