/*
 * Gives the student screen access to the global navigation actions. It defines no actions of its
 * own; each function returns whatever NavGraphDirections builds for the matching action.
 */
package ir.taldalia.zibaziteacher.ui.student

import androidx.navigation.NavDirections
import ir.taldalia.zibaziteacher.NavGraphDirections

/**
 * The private constructor prevents instances, so these functions are called only through the
 * companion.
 */
class StudentFragmentDirections private constructor() {
  companion object {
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
