/*
 * Builds the navigation actions that lead away from the game screen. One action goes to the game
 * detail screen and carries two optional arguments, one goes to the game description screen with
 * no arguments, and the rest are global actions forwarded to NavGraphDirections. The class cannot
 * be instantiated, so callers use the companion functions, each of which returns a NavDirections
 * that pairs a destination action id with an argument Bundle.
 */
package ir.taldalia.zibaziteacher.ui.game

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.taldalia.zibaziteacher.NavGraphDirections
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.model.game.GameDescription
import ir.taldalia.zibaziteacher.model.game.json.GameJsonResult
import java.io.Serializable

class GameFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with equal arguments compare equal; both arguments default
   * to null and are written to the bundle even when null.
   */
  private data class ActionGameFragmentToGameDetailFragment(
    val gameInfo: GameDescription? = null,
    val gameDetail: GameJsonResult? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_gameFragment_to_gameDetailFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(GameDescription::class.java)) {
          result.putParcelable("gameInfo", this.gameInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GameDescription::class.java)) {
          result.putSerializable("gameInfo", this.gameInfo as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(GameJsonResult::class.java)) {
          result.putParcelable("gameDetail", this.gameDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GameJsonResult::class.java)) {
          result.putSerializable("gameDetail", this.gameDetail as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionGameFragmentToGameDescriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gameFragment_to_gameDescriptionFragment)

    /**
     * Calling this with no arguments yields a bundle in which both keys are present but mapped to
     * null.
     */
    public fun
        actionGameFragmentToGameDetailFragment(gameInfo: GameDescription? = null,
        gameDetail: GameJsonResult? = null): NavDirections =
        ActionGameFragmentToGameDetailFragment(gameInfo, gameDetail)

    /**
     * The global actions only forward to NavGraphDirections, so their ids and arguments are
     * defined there.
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
