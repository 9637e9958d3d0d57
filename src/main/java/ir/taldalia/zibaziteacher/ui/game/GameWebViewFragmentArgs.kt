/*
 * Holds the three navigation arguments of the game web view screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. The from methods check url, point and
 * gameId in that order. They throw IllegalArgumentException at the first key that is missing or
 * null, so a partly filled source never yields an instance.
 */
package ir.taldalia.zibaziteacher.ui.game

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GameWebViewFragmentArgs(
  val url: String, 
  val point: Int, 
  val gameId: Int
) : NavArgs {
  /**
   * These keys must match the ones read by fromBundle and fromSavedStateHandle, or a round trip
   * through a Bundle fails.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putInt("point", this.point)
    result.putInt("gameId", this.gameId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    result.set("point", this.point)
    result.set("gameId", this.gameId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GameWebViewFragmentArgs {
      // Sets the class loader before reading so the Bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(GameWebViewFragmentArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        // containsKey alone is not enough, because a key stored with a null String passes that
        // check, so the value itself is tested too.
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __point : Int
      if (bundle.containsKey("point")) {
        // getInt would return 0 for an absent key, which is why presence is checked first; a
        // stored value is used as is, including 0 or negative numbers.
        __point = bundle.getInt("point")
      } else {
        throw IllegalArgumentException("Required argument \"point\" is missing and does not have an android:defaultValue")
      }
      val __gameId : Int
      if (bundle.containsKey("gameId")) {
        __gameId = bundle.getInt("gameId")
      } else {
        throw IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue")
      }
      return GameWebViewFragmentArgs(__url, __point, __gameId)
    }

    /**
     * Reads the same keys in the same order as fromBundle, with the same failure rules.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GameWebViewFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      // Unlike the Bundle path, the handle yields a nullable boxed Int, so a key stored as null is
      // rejected with its own message.
      val __point : Int?
      if (savedStateHandle.contains("point")) {
        __point = savedStateHandle["point"]
        if (__point == null) {
          throw IllegalArgumentException("Argument \"point\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"point\" is missing and does not have an android:defaultValue")
      }
      val __gameId : Int?
      if (savedStateHandle.contains("gameId")) {
        __gameId = savedStateHandle["gameId"]
        if (__gameId == null) {
          throw IllegalArgumentException("Argument \"gameId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue")
      }
      return GameWebViewFragmentArgs(__url, __point, __gameId)
    }
  }
}
