/*
 * Builds the navigation actions for the web game detail screen as NavDirections values that a
 * NavController can follow. The global actions come straight from NavGraphDirections. The one
 * local action wraps url, point and gameId in a private data class, and that class builds its
 * arguments Bundle when it is read.
 */
package ir.taldalia.zibaziteacher.ui.game

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.taldalia.zibaziteacher.NavGraphDirections
import ir.taldalia.zibaziteacher.R

class WebGameDetailFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal url, point and gameId compare equal.
   */
  private data class ActionWebGameDetailFragmentToGameWebViewFragment(
    public val url: String,
    public val point: Int,
    public val gameId: Int
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_webGameDetailFragment_to_gameWebViewFragment

    /**
     * A new Bundle is created on every get, so changing a returned Bundle never affects later
     * reads; the keys "url", "point" and "gameId" are the names the destination reads them by.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putInt("point", this.point)
        result.putInt("gameId", this.gameId)
        return result
      }
  }

  public companion object {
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

    /**
     * This is the only factory here that takes arguments, and it is the only way to build the
     * private action class.
     */
    public fun actionWebGameDetailFragmentToGameWebViewFragment(
      url: String,
      point: Int,
      gameId: Int
    ): NavDirections =
        ActionWebGameDetailFragmentToGameWebViewFragment(url, point, gameId)
  }
}
