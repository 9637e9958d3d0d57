/*
 * Exposes the navigation graph's global actions from this screen's scope: each function forwards
 * to the matching NavGraphDirections factory and returns its NavDirections unchanged, so this
 * screen can navigate to the splash, login, class, video or upload destinations through its own
 * directions class.
 */
package ir.taldalia.zibaziteacher.ui.profile.info

import androidx.navigation.NavDirections
import ir.taldalia.zibaziteacher.NavGraphDirections

/**
 * The constructor is private, so the class is never instantiated and only its companion functions
 * are used.
 */
class PersonalInformationFragmentDirections private constructor() {
  companion object {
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
