/*
 * Supplies the dashboard screen with navigation directions. It has one action of its own plus
 * forwarding functions for the graph's global actions, and each returns NavDirections for a
 * NavController to follow.
 */
package ir.taldalia.zibaziteacher.ui.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.taldalia.zibaziteacher.NavGraphDirections
import ir.taldalia.zibaziteacher.R

class DashboardFragmentDirections private constructor() {
  companion object {
    /**
     * This action takes no arguments, so ActionOnlyNavDirections wraps just the action id from the
     * navigation resources.
     */
    fun actionDashboardFragmentToMyClassFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_myClassFragment)

    /**
     * Global actions are delegated to NavGraphDirections, which keeps their ids defined in one
     * place.
     */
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
