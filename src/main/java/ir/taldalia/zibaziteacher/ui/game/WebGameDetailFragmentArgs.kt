/*
 * Carries the single required GameDescription argument for the detail screen and converts it to
 * and from a Bundle or SavedStateHandle under the key "gameInfo". Writers pick Parcelable or
 * Serializable storage by checking at runtime which interface GameDescription's class implements.
 * Readers accept either form and cast the value back. Reading throws IllegalArgumentException when
 * the key is absent or maps to null. Every path throws UnsupportedOperationException if the class
 * implements neither interface.
 */
package ir.taldalia.zibaziteacher.ui.game

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ir.taldalia.zibaziteacher.model.game.GameDescription
import java.io.Serializable

data class WebGameDetailFragmentArgs(
    val gameInfo: GameDescription
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is stored with
    // putParcelable.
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

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(GameDescription::class.java)) {
      result.set("gameInfo", this.gameInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GameDescription::class.java)) {
      result.set("gameInfo", this.gameInfo as Serializable)
    } else {
      throw UnsupportedOperationException(GameDescription::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebGameDetailFragmentArgs {
      // Sets the class loader so the bundle can unmarshal the app's GameDescription class rather
      // than relying on the framework default loader.
      bundle.setClassLoader(WebGameDetailFragmentArgs::class.java.classLoader)
      val __gameInfo : GameDescription?
      if (bundle.containsKey("gameInfo")) {
        if (Parcelable::class.java.isAssignableFrom(GameDescription::class.java) ||
            Serializable::class.java.isAssignableFrom(GameDescription::class.java)) {
          // Bundle.get returns an untyped value; the nullable cast yields null only when the
          // stored value itself is null.
          __gameInfo = bundle.get("gameInfo") as GameDescription?
        } else {
          throw UnsupportedOperationException(GameDescription::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A bundle whose "gameInfo" key is mapped to null fails here, separately from the
        // missing-key case handled below.
        if (__gameInfo == null) {
          throw IllegalArgumentException("Argument \"gameInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gameInfo\" is missing and does not have an android:defaultValue")
      }
      // Past both checks __gameInfo is known to be non-null, so it passes straight to the non-null
      // constructor parameter.
      return WebGameDetailFragmentArgs(__gameInfo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebGameDetailFragmentArgs {
      val __gameInfo : GameDescription?
      if (savedStateHandle.contains("gameInfo")) {
        if (Parcelable::class.java.isAssignableFrom(GameDescription::class.java) ||
            Serializable::class.java.isAssignableFrom(GameDescription::class.java)) {
          // A SavedStateHandle holds the object directly, so no class loader setup is needed
          // before reading it.
          __gameInfo = savedStateHandle.get<GameDescription?>("gameInfo")
        } else {
          throw UnsupportedOperationException(GameDescription::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same null rule as fromBundle: a present key with a null value is rejected.
        if (__gameInfo == null) {
          throw IllegalArgumentException("Argument \"gameInfo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gameInfo\" is missing and does not have an android:defaultValue")
      }
      return WebGameDetailFragmentArgs(__gameInfo)
    }
  }
}
