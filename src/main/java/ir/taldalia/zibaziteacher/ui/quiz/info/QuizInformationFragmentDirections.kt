/*
 * Builds the navigation directions the quiz information screen can follow. The one screen-specific
 * action carries a GamificationTestBody under the key "levels", and every other method forwards to
 * NavGraphDirections. The argument bundle is built lazily in a getter, so an unsupported argument
 * type fails only when the arguments are read.
 */
package ir.taldalia.zibaziteacher.ui.quiz.info

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import ir.taldalia.zibaziteacher.NavGraphDirections
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.model.quiz.GamificationTestBody

import java.io.Serializable

class QuizInformationFragmentDirections private constructor() {
  /**
   * Kept private so callers see it only as NavDirections through the companion factory; as a data
   * class, two instances are equal when their levels are equal.
   */
  private data class ActionQuizInformationFragmentToDownloadQuizFragment(
    val levels: GamificationTestBody
  ) : NavDirections {
    override val actionId: Int = R.id.action_quizInformationFragment_to_downloadQuizFragment

    /**
     * A custom getter builds a new Bundle on every read instead of caching one.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the class, not on the instance, so the branch is fixed for the type;
        // Parcelable is tried first, so a type that implements both is put as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(GamificationTestBody::class.java)) {
          result.putParcelable("levels", this.levels as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GamificationTestBody::class.java)) {
          result.putSerializable("levels", this.levels as Serializable)
        } else {
          // Because this sits inside the getter, the exception is raised when arguments is read,
          // not when the action is created.
          throw UnsupportedOperationException(GamificationTestBody::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionQuizInformationFragmentToDownloadQuizFragment(levels: GamificationTestBody):
        NavDirections = ActionQuizInformationFragmentToDownloadQuizFragment(levels)

    fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()

    fun actionGlobalGlorySaloonFragment(): NavDirections =
        NavGraphDirections.actionGlobalGlorySaloonFragment()

    fun actionGlobalMyClassFragment(): NavDirections = NavGraphDirections.actionGlobalMyClassFragment()

    fun actionGlobalGameDescriptionFragment(): NavDirections =
        NavGraphDirections.actionGlobalGameDescriptionFragment()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalEducationalVideoFragment(): NavDirections =
        NavGraphDirections.actionGlobalEducationalVideoFragment()

    fun actionGlobalUploadChallengeFragment(): NavDirections =
        NavGraphDirections.actionGlobalUploadChallengeFragment()
  }
}
