/*
 * Builds NavDirections for leaving the profile screen. The three actions defined for this screen
 * wrap their ids in ActionOnlyNavDirections, and the global actions are taken from
 * NavGraphDirections. No function here takes parameters, and the private constructor leaves the
 * companion functions as the only way to use the class.
 */
package ir.taldalia.zibaziteacher.ui.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.taldalia.zibaziteacher.NavGraphDirections
import ir.taldalia.zibaziteacher.R

class ProfileFragmentDirections private constructor() {
  companion object {
    public fun actionProfileFragmentToMyClassFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_myClassFragment)

    public fun actionProfileFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_loginFragment)

    public fun actionProfileFragmentToPersonalInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_personalInformationFragment)

    /**
     * Global actions are forwarded to NavGraphDirections rather than built here, so this class
     * returns whatever that shared builder produces.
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
