/*
 * Carries the two optional navigation arguments of the game detail screen, a game description and
 * a parsed game result. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "gameInfo" and "gameDetail". Writing and reading choose Parcelable or Serializable storage by
 * checking at run time which interface each model class implements. A missing key reads back as
 * null, so reading back what toBundle wrote gives the same values even when both fields are null.
 */
package ir.taldalia.zibaziteacher.ui.game

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ir.taldalia.zibaziteacher.model.game.GameDescription
import ir.taldalia.zibaziteacher.model.game.json.GameJsonResult
import java.io.Serializable

/**
 * Both fields default to null, so a destination reached with no arguments still gets a valid
 * instance.
 */
data class GameDetailFragmentArgs(
  val gameInfo: GameDescription? = null,
  val gameDetail: GameJsonResult? = null
) : NavArgs {
  /**
   * Each cast is reached only after isAssignableFrom has confirmed that the class implements that
   * interface, so the statically unprovable cast warning is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a class implementing both interfaces is stored as a
    // Parcelable. A class implementing neither is left out of the Bundle entirely rather than
    // causing an error on write.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same keys and the same type choice as toBundle, so fromSavedStateHandle can read a
    // handle built here.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(GameDescription::class.java)) {
      result.set("gameInfo", this.gameInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(GameDescription::class.java)) {
      result.set("gameInfo", this.gameInfo as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(GameJsonResult::class.java)) {
      result.set("gameDetail", this.gameDetail as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(GameJsonResult::class.java)) {
      result.set("gameDetail", this.gameDetail as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GameDetailFragmentArgs {
      // The class loader is set before any read so the Bundle can unmarshal the app's own
      // Parcelable classes.
      bundle.classLoader = GameDetailFragmentArgs::class.java.classLoader
      val __gameInfo : GameDescription?
      if (bundle.containsKey("gameInfo")) {
        if (Parcelable::class.java.isAssignableFrom(GameDescription::class.java) ||
            Serializable::class.java.isAssignableFrom(GameDescription::class.java)) {
          __gameInfo = bundle.get("gameInfo") as GameDescription?
        } else {
          // Reading fails loudly here, whereas writing such a type silently skips the key.
          throw UnsupportedOperationException(GameDescription::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __gameInfo = null
      }
      val __gameDetail : GameJsonResult?
      if (bundle.containsKey("gameDetail")) {
        if (Parcelable::class.java.isAssignableFrom(GameJsonResult::class.java) ||
            Serializable::class.java.isAssignableFrom(GameJsonResult::class.java)) {
          __gameDetail = bundle.get("gameDetail") as GameJsonResult?
        } else {
          throw UnsupportedOperationException(GameJsonResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __gameDetail = null
      }
      return GameDetailFragmentArgs(__gameInfo, __gameDetail)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GameDetailFragmentArgs {
      val __gameInfo : GameDescription?
      if (savedStateHandle.contains("gameInfo")) {
        if (Parcelable::class.java.isAssignableFrom(GameDescription::class.java) ||
            Serializable::class.java.isAssignableFrom(GameDescription::class.java)) {
          __gameInfo = savedStateHandle.get<GameDescription?>("gameInfo")
        } else {
          throw UnsupportedOperationException(GameDescription::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __gameInfo = null
      }
      val __gameDetail : GameJsonResult?
      if (savedStateHandle.contains("gameDetail")) {
        if (Parcelable::class.java.isAssignableFrom(GameJsonResult::class.java) ||
            Serializable::class.java.isAssignableFrom(GameJsonResult::class.java)) {
          __gameDetail = savedStateHandle.get<GameJsonResult?>("gameDetail")
        } else {
          throw UnsupportedOperationException(GameJsonResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __gameDetail = null
      }
      return GameDetailFragmentArgs(__gameInfo, __gameDetail)
    }
  }
}
