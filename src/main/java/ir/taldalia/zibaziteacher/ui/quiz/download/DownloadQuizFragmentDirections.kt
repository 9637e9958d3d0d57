/*
 * Builds the navigation actions available from the quiz download screen as NavDirections objects
 * for a NavController. One action carries a GamificationTestBody to the quiz screen and packs it
 * into a Bundle under the key "levels" when its arguments are read. The other factories return the
 * graph-wide actions from NavGraphDirections, so callers can reach every destination through this
 * one class.
 */
package ir.taldalia.zibaziteacher.ui.quiz.download

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import ir.taldalia.zibaziteacher.NavGraphDirections
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.model.quiz.GamificationTestBody

import java.io.Serializable

/**
 * The private constructor leaves the companion object's factories as the only way to get these
 * directions.
 */
class DownloadQuizFragmentDirections private constructor() {
  private data class ActionDownloadQuizFragmentToQuizFragment(
    val levels: GamificationTestBody
  ) : NavDirections {
    override val actionId: Int = R.id.action_downloadQuizFragment_to_quizFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored with
        // putParcelable. The test runs on the class each time the getter is read, and the quiz
        // screen must read "levels" under this same key.
        if (Parcelable::class.java.isAssignableFrom(GamificationTestBody::class.java)) {
          result.putParcelable("levels", this.levels as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GamificationTestBody::class.java)) {
          result.putSerializable("levels", this.levels as Serializable)
        } else {
          throw UnsupportedOperationException(GamificationTestBody::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionDownloadQuizFragmentToQuizFragment(levels: GamificationTestBody): NavDirections
        = ActionDownloadQuizFragmentToQuizFragment(levels)

    public fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    public fun actionGlobalGlorySaloonFragment(): NavDirections =
        NavGraphDirections.actionGlobalGlorySaloonFragment()

    public fun actionGlobalMyClassFragment(): NavDirections =
        NavGraphDirections.actionGlobalMyClassFragment()

    public fun actionGlobalGameDescriptionFragment(): NavDirections =
        NavGraphDirections.actionGlobalGameDescriptionFragment()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    public fun actionGlobalEducationalVideoFragment(): NavDirections =
        NavGraphDirections.actionGlobalEducationalVideoFragment()

    public fun actionGlobalUploadChallengeFragment(): NavDirections =
        NavGraphDirections.actionGlobalUploadChallengeFragment()
  }
}
