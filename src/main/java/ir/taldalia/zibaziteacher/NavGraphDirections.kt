/*
 * Gives factory calls that each return a navigation action reachable from any destination in the
 * nav graph, with no arguments attached. Each call wraps one global action id in
 * ActionOnlyNavDirections, which a NavController can then navigate with.
 */
package ir.taldalia.zibaziteacher

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means no instance is ever made; the companion object is the only way in.
 */
public class NavGraphDirections private constructor() {
  public companion object {
    public fun actionGlobalSplashFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_splashFragment)

    public fun actionGlobalGlorySaloonFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_glorySaloonFragment)

    public fun actionGlobalMyClassFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_myClassFragment)

    public fun actionGlobalGameDescriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_gameDescriptionFragment)

    public fun actionGlobalLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_loginFragment)

    public fun actionGlobalEducationalVideoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_educationalVideoFragment)

    public fun actionGlobalUploadChallengeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_uploadChallengeFragment)
  }
}
