/*
 * Carries the game screen's two required arguments, an integer game id and a GameJsonResult, and
 * moves them in and out of a Bundle or a SavedStateHandle under the keys "gameId" and
 * "gameDetail". toBundle and toSavedStateHandle write both keys. fromBundle and
 * fromSavedStateHandle read them back and throw IllegalArgumentException when a key is absent or
 * holds null, so writer and reader must agree on the key strings. For gameDetail, the storage kind
 * is chosen at run time by checking whether GameJsonResult implements Parcelable or Serializable,
 * with Parcelable tried first. If it implements neither, every method throws
 * UnsupportedOperationException.
 */
package ir.taldalia.zibaziteacher.ui.game

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ir.taldalia.zibaziteacher.model.game.json.GameJsonResult
import java.io.Serializable

data class GameFragmentArgs(
  val gameId: Int,
  val gameDetail: GameJsonResult
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("gameId", this.gameId)
    // Parcelable is checked before Serializable, so a type implementing both is stored as
    // Parcelable; the reading methods accept either form.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("gameId", this.gameId)
    if (Parcelable::class.java.isAssignableFrom(GameJsonResult::class.java)) {
      result.set("gameDetail", this.gameDetail as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GameJsonResult::class.java)) {
      result.set("gameDetail", this.gameDetail as Serializable)
    } else {
      throw UnsupportedOperationException(GameJsonResult::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): GameFragmentArgs {
      // The bundle's class loader is set to this class's loader before any read, so a custom
      // GameJsonResult value can be unparceled.
      bundle.setClassLoader(GameFragmentArgs::class.java.classLoader)
      val __gameId : Int
      if (bundle.containsKey("gameId")) {
        // containsKey is checked first because getInt returns 0 for a missing key, which would
        // otherwise pass as a valid id.
        __gameId = bundle.getInt("gameId")
      } else {
        throw IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue")
      }
      val __gameDetail : GameJsonResult?
      if (bundle.containsKey("gameDetail")) {
        if (Parcelable::class.java.isAssignableFrom(GameJsonResult::class.java) ||
            Serializable::class.java.isAssignableFrom(GameJsonResult::class.java)) {
          // The untyped get covers both Parcelable and Serializable storage with one line; a
          // stored value of another type fails the cast with ClassCastException.
          __gameDetail = bundle.get("gameDetail") as GameJsonResult?
        } else {
          throw UnsupportedOperationException(GameJsonResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected apart from a missing key, because
        // the property is non-null.
        if (__gameDetail == null) {
          throw IllegalArgumentException("Argument \"gameDetail\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gameDetail\" is missing and does not have an android:defaultValue")
      }
      return GameFragmentArgs(__gameId, __gameDetail)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GameFragmentArgs {
      val __gameId : Int?
      if (savedStateHandle.contains("gameId")) {
        // The handle holds boxed values, so reading into Int? can give null even when the key
        // exists; that case is rejected just below.
        __gameId = savedStateHandle["gameId"]
        if (__gameId == null) {
          throw IllegalArgumentException("Argument \"gameId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue")
      }
      val __gameDetail : GameJsonResult?
      if (savedStateHandle.contains("gameDetail")) {
        if (Parcelable::class.java.isAssignableFrom(GameJsonResult::class.java) ||
            Serializable::class.java.isAssignableFrom(GameJsonResult::class.java)) {
          __gameDetail = savedStateHandle["gameDetail"]
          if (__gameDetail == null) {
            throw IllegalArgumentException("Argument \"gameDetail\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(GameJsonResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gameDetail\" is missing and does not have an android:defaultValue")
      }
      return GameFragmentArgs(__gameId, __gameDetail)
    }
  }
}
