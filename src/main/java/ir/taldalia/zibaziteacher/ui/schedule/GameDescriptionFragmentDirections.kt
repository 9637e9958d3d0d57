/*
 * Builds the NavDirections objects for each navigation action that leaves the game description
 * screen. Each private data class holds one action's arguments and packs them into a fresh Bundle,
 * under fixed string keys, each time `arguments` is read. The companion object is the only place
 * these classes are created. Actions without arguments use ActionOnlyNavDirections, and global
 * actions return whatever NavGraphDirections builds. Because these are data classes, two
 * directions with equal arguments compare equal.
 */
package ir.taldalia.zibaziteacher.ui.schedule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.taldalia.zibaziteacher.NavGraphDirections
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.model.game.GameDescription
import ir.taldalia.zibaziteacher.model.game.json.GameJsonResult
import java.io.Serializable

/**
 * The private constructor prevents instances, so callers use only the companion functions.
 */
class GameDescriptionFragmentDirections private constructor() {
  private data class ActionGameDescriptionFragmentToChromeCustomTabFragment(
    public val url: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_gameDescriptionFragment_to_chromeCustomTabFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The URL goes in under the key "url", and any reader must look it up by that exact
        // string.
        result.putString("url", this.url)
        return result
      }
  }

  private data class ActionGameDescriptionFragmentToGameDetailFragment(
    public val gameInfo: GameDescription? = null,
    public val gameDetail: GameJsonResult? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_gameDescriptionFragment_to_gameDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the value. A null gameInfo is therefore
        // still written as a null entry when GameDescription is Parcelable or Serializable. If it
        // is neither, the key is silently left out, whereas the non-null actions below throw.
        if (Parcelable::class.java.isAssignableFrom(GameDescription::class.java)) {
          result.putParcelable("gameInfo", this.gameInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GameDescription::class.java)) {
          result.putSerializable("gameInfo", this.gameInfo as Serializable?)
        }
        // Each key is written on its own. For example, passing only gameDetail gives a Bundle with
        // gameInfo mapped to null and gameDetail set.
        if (Parcelable::class.java.isAssignableFrom(GameJsonResult::class.java)) {
          result.putParcelable("gameDetail", this.gameDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GameJsonResult::class.java)) {
          result.putSerializable("gameDetail", this.gameDetail as Serializable?)
        }
        return result
      }
  }

  private data class ActionGameDescriptionFragmentToGameFragment(
    public val gameId: Int,
    public val gameDetail: GameJsonResult,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_gameDescriptionFragment_to_gameFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // gameId is a primitive and is always written. gameDetail is non-null here, so the
        // non-null cast below never receives null.
        result.putInt("gameId", this.gameId)
        if (Parcelable::class.java.isAssignableFrom(GameJsonResult::class.java)) {
          result.putParcelable("gameDetail", this.gameDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GameJsonResult::class.java)) {
          result.putSerializable("gameDetail", this.gameDetail as Serializable)
        } else {
          // The exception surfaces only when `arguments` is read during navigation, not when the
          // directions object is created.
          throw UnsupportedOperationException(GameJsonResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGameDescriptionFragmentToWebGameDetailFragment(
    public val gameInfo: GameDescription,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_gameDescriptionFragment_to_webGameDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(GameDescription::class.java)) {
          result.putParcelable("gameInfo", this.gameInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GameDescription::class.java)) {
          result.putSerializable("gameInfo", this.gameInfo as Serializable)
        } else {
          throw UnsupportedOperationException(GameDescription::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, and its arguments Bundle is empty.
     */
    public fun actionGameDescriptionFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gameDescriptionFragment_to_profileFragment)

    public fun actionGameDescriptionFragmentToMyClassFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gameDescriptionFragment_to_myClassFragment)

    public fun actionGameDescriptionFragmentToGameFragment(gameId: Int, gameDetail: GameJsonResult):
        NavDirections = ActionGameDescriptionFragmentToGameFragment(gameId, gameDetail)

    public fun actionGameDescriptionFragmentToChromeCustomTabFragment(url: String): NavDirections =
        ActionGameDescriptionFragmentToChromeCustomTabFragment(url)

    public
        /**
         * Both parameters default to null. A call with no arguments still navigates, and each key
         * holds null when its type is Parcelable or Serializable.
         */
        fun actionGameDescriptionFragmentToGameDetailFragment(gameInfo: GameDescription? = null,
        gameDetail: GameJsonResult? = null): NavDirections =
        ActionGameDescriptionFragmentToGameDetailFragment(gameInfo, gameDetail)

    public
        fun actionGameDescriptionFragmentToWebGameDetailFragment(gameInfo: GameDescription):
        NavDirections = ActionGameDescriptionFragmentToWebGameDetailFragment(gameInfo)

    /**
     * The global actions below are not tied to this screen and simply forward to the graph-wide
     * directions.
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
