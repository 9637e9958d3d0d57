/*
 * Moves the three values the quiz result screen needs between this class and Android's two
 * navigation containers, Bundle and SavedStateHandle. These values are a result string, a point
 * count and a pass flag. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle, and each pair uses the same three string keys, so renaming a key in a
 * writer means renaming it in its reader. Both readers throw IllegalArgumentException when a key
 * is missing or holds null, and never fall back to a default.
 */
package ir.taldalia.zibaziteacher.ui.quiz.end

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QuizResultFragmentArgs(
  val quizResult: String,
  val quizPoint: Int,
  val isPassed: Boolean
) : NavArgs {
  /**
   * Writes each field under its own name as key, the layout fromBundle expects.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("quizResult", this.quizResult)
    result.putInt("quizPoint", this.quizPoint)
    result.putBoolean("isPassed", this.isPassed)
    return result
  }

  /**
   * Stores the fields as boxed values, which is why fromSavedStateHandle checks the int and
   * boolean for null.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("quizResult", this.quizResult)
    result.set("quizPoint", this.quizPoint)
    result.set("isPassed", this.isPassed)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QuizResultFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read, so
      // unparcelling uses the app's loader.
      bundle.setClassLoader(QuizResultFragmentArgs::class.java.classLoader)
      val __quizResult : String?
      if (bundle.containsKey("quizResult")) {
        __quizResult = bundle.getString("quizResult")
        if (__quizResult == null) {
          throw IllegalArgumentException("Argument \"quizResult\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"quizResult\" is missing and does not have an android:defaultValue")
      }
      val __quizPoint : Int
      if (bundle.containsKey("quizPoint")) {
        // containsKey has to be checked first because getInt returns 0 for an absent key, so a
        // missing point would otherwise read as a real score of 0.
        __quizPoint = bundle.getInt("quizPoint")
      } else {
        throw IllegalArgumentException("Required argument \"quizPoint\" is missing and does not have an android:defaultValue")
      }
      val __isPassed : Boolean
      if (bundle.containsKey("isPassed")) {
        // getBoolean returns false for an absent key, so without the containsKey check a missing
        // flag would look like a failed quiz.
        __isPassed = bundle.getBoolean("isPassed")
      } else {
        throw IllegalArgumentException("Required argument \"isPassed\" is missing and does not have an android:defaultValue")
      }
      return QuizResultFragmentArgs(__quizResult, __quizPoint, __isPassed)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuizResultFragmentArgs {
      val __quizResult : String?
      if (savedStateHandle.contains("quizResult")) {
        __quizResult = savedStateHandle["quizResult"]
        if (__quizResult == null) {
          throw IllegalArgumentException("Argument \"quizResult\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"quizResult\" is missing and does not have an android:defaultValue")
      }
      val __quizPoint : Int?
      if (savedStateHandle.contains("quizPoint")) {
        __quizPoint = savedStateHandle["quizPoint"]
        // A present key can still hold null here, unlike the Bundle path, so a null int is
        // rejected instead of being unboxed.
        if (__quizPoint == null) {
          throw IllegalArgumentException("Argument \"quizPoint\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"quizPoint\" is missing and does not have an android:defaultValue")
      }
      val __isPassed : Boolean?
      if (savedStateHandle.contains("isPassed")) {
        __isPassed = savedStateHandle["isPassed"]
        if (__isPassed == null) {
          throw IllegalArgumentException("Argument \"isPassed\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isPassed\" is missing and does not have an android:defaultValue")
      }
      return QuizResultFragmentArgs(__quizResult, __quizPoint, __isPassed)
    }
  }
}
