/*
 * Converts the six navigation arguments of the educational-video screen between a typed value and
 * Android's two key-value containers, Bundle and SavedStateHandle. The to-methods write each field
 * under a key equal to its property name, and the from-methods read those same keys back. The
 * from-methods throw IllegalArgumentException when a key is absent or when a string argument holds
 * null, because no argument has a default. The key strings must therefore match in all four
 * methods, or reading back what was written fails.
 */
package ir.taldalia.zibaziteacher.ui.education

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class it gets value equality and copy, so two argument sets with the same six values
 * compare equal.
 */
data class ShowEducationalVideoFragmentArgs(
  val videoUrl: String,
  val videoSlug: String,
  val videoName: String,
  val isFirst: Boolean,
  val videoPoint: Int,
  val videoId: Int
) : NavArgs {
  /**
   * Strings go in with putString and the flag and numbers as primitives, which is the shape
   * fromBundle expects when it reads them back with getString, getBoolean and getInt.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("videoUrl", this.videoUrl)
    result.putString("videoSlug", this.videoSlug)
    result.putString("videoName", this.videoName)
    result.putBoolean("isFirst", this.isFirst)
    result.putInt("videoPoint", this.videoPoint)
    result.putInt("videoId", this.videoId)
    return result
  }

  /**
   * Values are stored boxed under the same keys as toBundle, so fromSavedStateHandle can tell a
   * missing key from one that holds null.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("videoUrl", this.videoUrl)
    result.set("videoSlug", this.videoSlug)
    result.set("videoName", this.videoName)
    result.set("isFirst", this.isFirst)
    result.set("videoPoint", this.videoPoint)
    result.set("videoId", this.videoId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShowEducationalVideoFragmentArgs {
      // Sets the class loader before any value is read, so values restored from a parcel are
      // resolved with this app's classes.
      bundle.setClassLoader(ShowEducationalVideoFragmentArgs::class.java.classLoader)
      // Checking containsKey first separates two failures that getString alone would merge: a
      // missing key hits the else branch, and a key present with null hits the inner check.
      val __videoUrl : String?
      if (bundle.containsKey("videoUrl")) {
        __videoUrl = bundle.getString("videoUrl")
        if (__videoUrl == null) {
          throw IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue")
      }
      val __videoSlug : String?
      if (bundle.containsKey("videoSlug")) {
        __videoSlug = bundle.getString("videoSlug")
        if (__videoSlug == null) {
          throw IllegalArgumentException("Argument \"videoSlug\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoSlug\" is missing and does not have an android:defaultValue")
      }
      val __videoName : String?
      if (bundle.containsKey("videoName")) {
        __videoName = bundle.getString("videoName")
        if (__videoName == null) {
          throw IllegalArgumentException("Argument \"videoName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoName\" is missing and does not have an android:defaultValue")
      }
      // getBoolean cannot return null, so only absence is checked; a key holding a non-boolean
      // value yields false rather than an error.
      val __isFirst : Boolean
      if (bundle.containsKey("isFirst")) {
        __isFirst = bundle.getBoolean("isFirst")
      } else {
        throw IllegalArgumentException("Required argument \"isFirst\" is missing and does not have an android:defaultValue")
      }
      // The same holds for the Int arguments: a key holding a value of another type reads as 0
      // rather than failing.
      val __videoPoint : Int
      if (bundle.containsKey("videoPoint")) {
        __videoPoint = bundle.getInt("videoPoint")
      } else {
        throw IllegalArgumentException("Required argument \"videoPoint\" is missing and does not have an android:defaultValue")
      }
      val __videoId : Int
      if (bundle.containsKey("videoId")) {
        __videoId = bundle.getInt("videoId")
      } else {
        throw IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue")
      }
      return ShowEducationalVideoFragmentArgs(__videoUrl, __videoSlug, __videoName, __isFirst,
          __videoPoint, __videoId)
    }

    /**
     * Unlike fromBundle, this reads the Boolean and Int arguments as nullable boxed values, so a
     * key stored with null is rejected with its own message instead of becoming false or 0.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ShowEducationalVideoFragmentArgs {
      val __videoUrl : String?
      if (savedStateHandle.contains("videoUrl")) {
        // The indexed get is an unchecked generic read, so a non-String value stored under this
        // key fails with ClassCastException at this assignment.
        __videoUrl = savedStateHandle["videoUrl"]
        if (__videoUrl == null) {
          throw IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue")
      }
      val __videoSlug : String?
      if (savedStateHandle.contains("videoSlug")) {
        __videoSlug = savedStateHandle["videoSlug"]
        if (__videoSlug == null) {
          throw IllegalArgumentException("Argument \"videoSlug\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoSlug\" is missing and does not have an android:defaultValue")
      }
      val __videoName : String?
      if (savedStateHandle.contains("videoName")) {
        __videoName = savedStateHandle["videoName"]
        if (__videoName == null) {
          throw IllegalArgumentException("Argument \"videoName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoName\" is missing and does not have an android:defaultValue")
      }
      // Example: a handle holding isFirst = null takes the inner branch and throws "does not
      // support null values", while a handle without isFirst throws the missing-argument error.
      val __isFirst : Boolean?
      if (savedStateHandle.contains("isFirst")) {
        __isFirst = savedStateHandle["isFirst"]
        if (__isFirst == null) {
          throw IllegalArgumentException("Argument \"isFirst\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isFirst\" is missing and does not have an android:defaultValue")
      }
      val __videoPoint : Int?
      if (savedStateHandle.contains("videoPoint")) {
        __videoPoint = savedStateHandle["videoPoint"]
        if (__videoPoint == null) {
          throw IllegalArgumentException("Argument \"videoPoint\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoPoint\" is missing and does not have an android:defaultValue")
      }
      val __videoId : Int?
      if (savedStateHandle.contains("videoId")) {
        __videoId = savedStateHandle["videoId"]
        if (__videoId == null) {
          throw IllegalArgumentException("Argument \"videoId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue")
      }
      // After the null checks the nullable locals are smart-cast to non-null, which lets them pass
      // straight to the constructor.
      return ShowEducationalVideoFragmentArgs(__videoUrl, __videoSlug, __videoName, __isFirst,
          __videoPoint, __videoId)
    }
  }
}
