/*
 * Supplies the navigation actions available from the Custom Tab screen as NavDirections. A private
 * constructor leaves the companion functions as the only entry points. One action is local to this
 * screen and leads to the game description, and the rest delegate to the global actions in
 * NavGraphDirections.
 */
package ir.taldalia.zibaziteacher.ui.game

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.taldalia.zibaziteacher.NavGraphDirections
import ir.taldalia.zibaziteacher.R

class ChromeCustomTabFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id and an empty argument bundle.
     */
    fun actionChromeCustomTabFragmentToGameDescriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chromeCustomTabFragment_to_gameDescriptionFragment)

    fun actionGlobalSplashFragment(): NavDirections = NavGraphDirections.actionGlobalSplashFragment()

    fun actionGlobalGlorySaloonFragment(): NavDirections = NavGraphDirections.actionGlobalGlorySaloonFragment()

    fun actionGlobalMyClassFragment(): NavDirections = NavGraphDirections.actionGlobalMyClassFragment()

    /**
     * This global action differs from the local action above, which uses this screen's own action
     * id.
     */
    fun actionGlobalGameDescriptionFragment(): NavDirections = NavGraphDirections.actionGlobalGameDescriptionFragment()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalEducationalVideoFragment(): NavDirections =
        NavGraphDirections.actionGlobalEducationalVideoFragment()

    fun actionGlobalUploadChallengeFragment(): NavDirections =
        NavGraphDirections.actionGlobalUploadChallengeFragment()
  }
}
