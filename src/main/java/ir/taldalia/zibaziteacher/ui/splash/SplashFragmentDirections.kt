/*
 * Offers typed navigation directions out of the splash screen. The three splash-specific actions
 * are built here from their own action ids and carry no arguments. The global actions forward to
 * NavGraphDirections, so callers can reach them from this one companion.
 */
package ir.taldalia.zibaziteacher.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.taldalia.zibaziteacher.NavGraphDirections
import ir.taldalia.zibaziteacher.R

/**
 * The private constructor prevents instances, so every entry point is reached through the
 * companion object.
 */
class SplashFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds only the action id, so navigating with it passes an empty
     * argument Bundle.
     */
    fun actionSplashFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragment)

    fun actionSplashFragmentToMyClassFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_myClassFragment)

    fun actionSplashFragmentToDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_dashboardFragment)

    /**
     * Global actions delegate instead of building their own ids, so a change to the action in
     * NavGraphDirections shows up here as well.
     */
    fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()

    fun actionGlobalGlorySaloonFragment(): NavDirections =
        NavGraphDirections.actionGlobalGlorySaloonFragment()

    fun actionGlobalMyClassFragment(): NavDirections =
        NavGraphDirections.actionGlobalMyClassFragment()

    fun actionGlobalGameDescriptionFragment(): NavDirections =
        NavGraphDirections.actionGlobalGameDescriptionFragment()

    fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalEducationalVideoFragment(): NavDirections =
        NavGraphDirections.actionGlobalEducationalVideoFragment()

    fun actionGlobalUploadChallengeFragment(): NavDirections =
        NavGraphDirections.actionGlobalUploadChallengeFragment()
  }
}
