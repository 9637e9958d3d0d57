/*
 * Exposes from this screen the app-wide navigation actions, forwarding each call to
 * NavGraphDirections. Callers can then reach the seven global destinations through this screen's
 * own directions object.
 */
package ir.taldalia.zibaziteacher.ui.education

import androidx.navigation.NavDirections
import ir.taldalia.zibaziteacher.NavGraphDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class ShowEducationalVideoFragmentDirections private constructor() {
  companion object {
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
