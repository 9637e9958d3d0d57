/*
 * Carries the quiz screen's one required argument, a GamificationTestBody stored under the key
 * "levels", between a typed object and either a navigation Bundle or a SavedStateHandle. toBundle
 * and toSavedStateHandle write the value, and fromBundle and fromSavedStateHandle read it back.
 * Every path checks at run time whether the type is Parcelable or Serializable to choose how the
 * value is stored, and throws UnsupportedOperationException if it is neither. The readers throw
 * IllegalArgumentException when the key is absent or holds null, so writer and reader must agree
 * on the "levels" key.
 */
package ir.taldalia.zibaziteacher.ui.quiz

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ir.taldalia.zibaziteacher.model.quiz.GamificationTestBody
import java.io.Serializable

data class QuizFragmentArgs(
  val levels: GamificationTestBody,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is always stored with
    // putParcelable.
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
    fun fromBundle(bundle: Bundle): QuizFragmentArgs {
      // The class loader is set before any read so that a parcelled value of an app class can be
      // resolved when it is unpacked.
      bundle.setClassLoader(QuizFragmentArgs::class.java.classLoader)
      val __levels : GamificationTestBody?
      if (bundle.containsKey("levels")) {
        if (Parcelable::class.java.isAssignableFrom(GamificationTestBody::class.java) ||
            Serializable::class.java.isAssignableFrom(GamificationTestBody::class.java)) {
          // A value of some other type under "levels" would make this cast throw
          // ClassCastException, not IllegalArgumentException.
          __levels = bundle.get("levels") as GamificationTestBody?
        } else {
          throw UnsupportedOperationException(GamificationTestBody::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This catches a key that is present but holds null, while the else branch below covers a
        // key that is missing entirely.
        if (__levels == null) {
          throw IllegalArgumentException("Argument \"levels\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"levels\" is missing and does not have an android:defaultValue")
      }
      return QuizFragmentArgs(__levels)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuizFragmentArgs {
      // Reads under the same contract as fromBundle, but no class loader step is done because the
      // handle is read directly by key.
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
      return QuizFragmentArgs(__levels)
    }
  }
}
