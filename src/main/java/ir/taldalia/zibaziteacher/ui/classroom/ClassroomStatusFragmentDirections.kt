/*
 * Gives the classroom status screen the navigation graph's global actions. Each function hands
 * back the NavDirections built by NavGraphDirections, so the screen can navigate without knowing
 * any action ids.
 */
package ir.taldalia.zibaziteacher.ui.classroom

import androidx.navigation.NavDirections
import ir.taldalia.zibaziteacher.NavGraphDirections

/**
 * The private constructor means the class is never instantiated, and callers use the companion
 * functions statically.
 */
class ClassroomStatusFragmentDirections private constructor() {
  companion object {
    fun actionGlobalSplashFragment(): NavDirections =
        NavGraphDirections.actionGlobalSplashFragment()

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
