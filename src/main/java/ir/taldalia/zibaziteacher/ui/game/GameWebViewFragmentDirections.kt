/*
 * Provides the NavDirections this screen can use: one local action to the game description screen
 * and several global actions that delegate to NavGraphDirections. None of them take arguments. The
 * private constructor means the class is used only through its companion.
 */
package ir.taldalia.zibaziteacher.ui.game

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.taldalia.zibaziteacher.NavGraphDirections
import ir.taldalia.zibaziteacher.R

public class GameWebViewFragmentDirections private constructor() {
  public companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument bundle.
     */
    public fun actionGameWebViewFragmentToGameDescriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gameWebViewFragment_to_gameDescriptionFragment)

    /**
     * Global actions are reachable from any destination in the graph, so these simply forward to
     * the graph-level helpers.
     */
    public fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()

    public fun actionGlobalGlorySaloonFragment(): NavDirections =
        NavGraphDirections.actionGlobalGlorySaloonFragment()

    public fun actionGlobalMyClassFragment(): NavDirections =
        NavGraphDirections.actionGlobalMyClassFragment()

    public fun actionGlobalGameDescriptionFragment(): NavDirections =
        NavGraphDirections.actionGlobalGameDescriptionFragment()

    public fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    public fun actionGlobalEducationalVideoFragment(): NavDirections =
        NavGraphDirections.actionGlobalEducationalVideoFragment()

    public fun actionGlobalUploadChallengeFragment(): NavDirections =
        NavGraphDirections.actionGlobalUploadChallengeFragment()
  }
}
