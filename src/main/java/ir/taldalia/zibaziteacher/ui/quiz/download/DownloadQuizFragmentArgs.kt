/*
 * Holds the one required navigation argument, levels, and moves it in and out of a Bundle or a
 * SavedStateHandle under the key "levels". When writing, the type GamificationTestBody is checked
 * rather than the instance: Parcelable is chosen first, then Serializable, and any other type
 * throws UnsupportedOperationException. When reading, a missing key or a stored null throws
 * IllegalArgumentException, so a built instance always has a non-null levels.
 */
package ir.taldalia.zibaziteacher.ui.quiz.download

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ir.taldalia.zibaziteacher.model.quiz.GamificationTestBody
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class DownloadQuizFragmentArgs(
  val levels: GamificationTestBody
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // If the type implements both interfaces, the Parcelable branch wins.
    if (Parcelable::class.java.isAssignableFrom(GamificationTestBody::class.java)) {
      result.putParcelable("levels", this.levels as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GamificationTestBody::class.java)) {
      result.putSerializable("levels", this.levels as Serializable)
    } else {
      throw UnsupportedOperationException(GamificationTestBody::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(GamificationTestBody::class.java)) {
      // Uses the same type order as toBundle, so both stores hold the same kind of value.
      result.set("levels", this.levels as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GamificationTestBody::class.java)) {
      result.set("levels", this.levels as Serializable)
    } else {
      throw UnsupportedOperationException(GamificationTestBody::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DownloadQuizFragmentArgs {
      // Sets the class loader so that a Parcelable levels value can be rebuilt from the app's own
      // classes.
      bundle.classLoader = DownloadQuizFragmentArgs::class.java.classLoader
      val __levels : GamificationTestBody?
      if (bundle.containsKey("levels")) {
        if (Parcelable::class.java.isAssignableFrom(GamificationTestBody::class.java) ||
            Serializable::class.java.isAssignableFrom(GamificationTestBody::class.java)) {
          // Both the Parcelable and Serializable cases read the value the same way. A value of
          // another type under the key fails this cast with ClassCastException.
          __levels = bundle.get("levels") as GamificationTestBody?
        } else {
          throw UnsupportedOperationException(GamificationTestBody::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just like a missing key.
        if (__levels == null) {
          throw IllegalArgumentException("Argument \"levels\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"levels\" is missing and does not have an android:defaultValue")
      }
      return DownloadQuizFragmentArgs(__levels)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DownloadQuizFragmentArgs {
      val __levels : GamificationTestBody?
      if (savedStateHandle.contains("levels")) {
        if (Parcelable::class.java.isAssignableFrom(GamificationTestBody::class.java) ||
            Serializable::class.java.isAssignableFrom(GamificationTestBody::class.java)) {
          __levels = savedStateHandle.get<GamificationTestBody?>("levels")
        } else {
          throw UnsupportedOperationException(GamificationTestBody::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__levels == null) {
          throw IllegalArgumentException("Argument \"levels\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"levels\" is missing and does not have an android:defaultValue")
      }
      return DownloadQuizFragmentArgs(__levels)
    }
  }
}
