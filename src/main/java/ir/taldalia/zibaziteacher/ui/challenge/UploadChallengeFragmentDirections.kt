/*
 * Builds NavDirections for the moves that leave the upload-challenge screen. It has one local
 * action to the profile screen and seven global actions that delegate to NavGraphDirections. The
 * private constructor leaves the companion as the only entry point.
 */
package ir.taldalia.zibaziteacher.ui.challenge

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.taldalia.zibaziteacher.NavGraphDirections
import ir.taldalia.zibaziteacher.R

class UploadChallengeFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and passes no arguments.
     */
    public fun actionUploadChallengeFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_uploadChallengeFragment_to_profileFragment)

    /**
     * Each global action reuses the graph-wide builder, so the action id is defined in one place.
     */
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
