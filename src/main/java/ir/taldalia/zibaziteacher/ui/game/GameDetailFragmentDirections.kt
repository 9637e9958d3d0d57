/*
 * Builds the NavDirections objects used to leave the game detail screen. One local action goes to
 * the game screen and carries a game id and the game result. Several global actions only forward
 * to NavGraphDirections. The private constructor means callers use the companion functions and
 * never instantiate the class.
 */
package ir.taldalia.zibaziteacher.ui.game

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.taldalia.zibaziteacher.NavGraphDirections
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.model.game.json.GameJsonResult
import java.io.Serializable

class GameDetailFragmentDirections private constructor() {
  /**
   * Kept private so callers only see the NavDirections interface returned by the companion
   * factory.
   */
  private data class ActionGameDetailFragmentToGameFragment(
    val gameId: Int,
    val gameDetail: GameJsonResult
  ) : NavDirections {
    override val actionId: Int = R.id.action_gameDetailFragment_to_gameFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("gameId", this.gameId)
      if (Parcelable::class.java.isAssignableFrom(GameJsonResult::class.java)) {
        result.putParcelable("gameDetail", this.gameDetail as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(GameJsonResult::class.java)) {
        result.putSerializable("gameDetail", this.gameDetail as Serializable)
      } else {
        throw UnsupportedOperationException(GameJsonResult::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionGameDetailFragmentToGameFragment(gameId: Int, gameDetail: GameJsonResult):
        NavDirections = ActionGameDetailFragmentToGameFragment(gameId, gameDetail)

    /**
     * Each global action delegates to NavGraphDirections, so this screen can reach those
     * destinations through its own Directions class.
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
