/*
 * Builds NavDirections for navigating away from the ranking screen. Only the profile action
 * belongs to this screen. Every other method delegates to a global action in NavGraphDirections,
 * so a change to those global actions applies here too.
 */
package ir.taldalia.zibaziteacher.ui.ranking

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.taldalia.zibaziteacher.NavGraphDirections
import ir.taldalia.zibaziteacher.R

/**
 * The private constructor leaves the companion object as the only way to use this class.
 */
class RankingFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, with no arguments.
     */
    fun actionRankingFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rankingFragment_to_profileFragment)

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
