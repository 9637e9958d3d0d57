/*
 * Builds the navigation directions the login screen can use. One direction targets the class
 * screen through a login-specific action id. The rest forward to NavGraphDirections for graph-wide
 * actions. None take arguments, and each result is meant to be passed to a NavController.
 */
package ir.taldalia.zibaziteacher.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.taldalia.zibaziteacher.NavGraphDirections
import ir.taldalia.zibaziteacher.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class LoginFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds just the action id, with an empty arguments bundle.
     */
    public fun actionLoginFragmentToMyClassFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_myClassFragment)

    /**
     * Forwarding keeps these global action ids identical to those used elsewhere in the graph.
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
