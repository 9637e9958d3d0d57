/*
 * Gives the quiz result screen one factory method for each destination it can navigate to. Only
 * the first method builds its own action. The others forward to NavGraphDirections, so global
 * actions are reached through the same class as the screen's own.
 */
package ir.taldalia.zibaziteacher.ui.quiz.end

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ir.taldalia.zibaziteacher.NavGraphDirections
import ir.taldalia.zibaziteacher.R

/**
 * The private constructor keeps instances from being made, so callers use only the companion
 * methods.
 */
class QuizResultFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id, so the personal information destination
     * gets an empty argument bundle.
     */
    fun actionQuizResultFragmentToPersonalInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_quizResultFragment_to_personalInformationFragment)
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
