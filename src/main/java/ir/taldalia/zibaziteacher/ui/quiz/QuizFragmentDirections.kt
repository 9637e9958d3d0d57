/*
 * Builds the NavDirections the quiz screen navigates with: one local action to the result screen
 * that carries three arguments, plus global actions that just hand back NavGraphDirections
 * results. The private constructor leaves the companion functions as the only way to use it.
 */
package ir.taldalia.zibaziteacher.ui.quiz

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.taldalia.zibaziteacher.NavGraphDirections
import ir.taldalia.zibaziteacher.R

class QuizFragmentDirections private constructor() {
  private data class ActionQuizFragmentToQuizResultFragment(
    val quizResult: String,
    val quizPoint: Int,
    val isPassed: Boolean,
  ) : NavDirections {
    /**
     * The destination's action must declare arguments whose names match the Bundle keys below, or
     * the values will not be found there.
     */
    override val actionId: Int = R.id.action_quizFragment_to_quizResultFragment

    /**
     * A new Bundle is built on every read, under the keys "quizResult", "quizPoint" and
     * "isPassed".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("quizResult", this.quizResult)
        result.putInt("quizPoint", this.quizPoint)
        result.putBoolean("isPassed", this.isPassed)
        return result
      }
  }

  companion object {
    fun actionQuizFragmentToQuizResultFragment(
      quizResult: String,
      quizPoint: Int,
      isPassed: Boolean,
    ): NavDirections = ActionQuizFragmentToQuizResultFragment(quizResult, quizPoint, isPassed)

    /**
     * The global actions take no arguments and pass through whatever NavGraphDirections returns.
     */
    fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

    fun actionGlobalGlorySaloonFragment(): NavDirections =
        NavGraphDirections.actionGlobalGlorySaloonFragment()

    fun actionGlobalMyClassFragment(): NavDirections =
        NavGraphDirections.actionGlobalMyClassFragment()

    fun actionGlobalGameDescriptionFragment(): NavDirections =
        NavGraphDirections.actionGlobalGameDescriptionFragment()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalEducationalVideoFragment(): NavDirections =
        NavGraphDirections.actionGlobalEducationalVideoFragment()

    fun actionGlobalUploadChallengeFragment(): NavDirections =
        NavGraphDirections.actionGlobalUploadChallengeFragment()
  }
}
