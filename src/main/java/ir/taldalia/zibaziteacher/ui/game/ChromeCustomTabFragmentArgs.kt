/*
 * Holds the single required url navigation argument and moves it into or out of a Bundle or a
 * SavedStateHandle under the key "url". Both factory methods reject a missing key and a stored
 * null with IllegalArgumentException, so a created instance always has a non-null url. toBundle
 * and fromBundle, and toSavedStateHandle and fromSavedStateHandle, round-trip the same value.
 */
package ir.taldalia.zibaziteacher.ui.game

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChromeCustomTabFragmentArgs(
  val url: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChromeCustomTabFragmentArgs {
      // The class loader is set before reading so the bundle can unparcel its contents with this
      // class's loader.
      bundle.setClassLoader(ChromeCustomTabFragmentArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      // By this point __url is non-null, because both the missing-key and null-value paths have
      // thrown.
      return ChromeCustomTabFragmentArgs(__url)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChromeCustomTabFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        // A value stored under "url" that is not a String causes a ClassCastException when
        // assigned here.
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return ChromeCustomTabFragmentArgs(__url)
    }
  }
}
