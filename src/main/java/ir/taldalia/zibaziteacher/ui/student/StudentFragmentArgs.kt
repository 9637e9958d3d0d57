/*
 * Carries the three required arguments of the student screen: an id, a name and a test situation.
 * It converts them to and from a Bundle or a SavedStateHandle under the keys studentId,
 * studentName and testSituation. The writers use the same keys the readers look up, so a round
 * trip rebuilds an equal instance. The readers have no defaults. A missing key throws
 * IllegalArgumentException, and so does a null name, or a null integer read from a handle.
 */
package ir.taldalia.zibaziteacher.ui.student

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StudentFragmentArgs(
  val studentId: Int,
  val studentName: String,
  val testSituation: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("studentId", this.studentId)
    result.putString("studentName", this.studentName)
    result.putInt("testSituation", this.testSituation)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["studentId"] = this.studentId
    result["studentName"] = this.studentName
    result["testSituation"] = this.testSituation
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StudentFragmentArgs {
      // Setting the class loader before any read lets the bundle unparcel its contents with this
      // app's classes.
      bundle.classLoader = StudentFragmentArgs::class.java.classLoader
      val __studentId : Int
      if (bundle.containsKey("studentId")) {
        // If the key holds a value that is not an Int, getInt returns 0 instead of failing, so
        // only the key's presence is enforced.
        __studentId = bundle.getInt("studentId")
      } else {
        throw IllegalArgumentException("Required argument \"studentId\" is missing and does not have an android:defaultValue")
      }
      val __studentName : String?
      if (bundle.containsKey("studentName")) {
        __studentName = bundle.getString("studentName")
        // containsKey is true even when null was stored, so the string itself must also be
        // checked.
        if (__studentName == null) {
          throw IllegalArgumentException("Argument \"studentName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"studentName\" is missing and does not have an android:defaultValue")
      }
      val __testSituation : Int
      if (bundle.containsKey("testSituation")) {
        __testSituation = bundle.getInt("testSituation")
      } else {
        throw IllegalArgumentException("Required argument \"testSituation\" is missing and does not have an android:defaultValue")
      }
      // The null checks above smart-cast the nullable name, so it can be passed as a non-null
      // constructor argument.
      return StudentFragmentArgs(__studentId, __studentName, __testSituation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StudentFragmentArgs {
      // A handle returns a nullable boxed value, so integers need an explicit null check here,
      // unlike the Bundle path.
      val __studentId : Int?
      if (savedStateHandle.contains("studentId")) {
        __studentId = savedStateHandle["studentId"]
        if (__studentId == null) {
          throw IllegalArgumentException("Argument \"studentId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"studentId\" is missing and does not have an android:defaultValue")
      }
      val __studentName : String?
      if (savedStateHandle.contains("studentName")) {
        __studentName = savedStateHandle["studentName"]
        if (__studentName == null) {
          throw IllegalArgumentException("Argument \"studentName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"studentName\" is missing and does not have an android:defaultValue")
      }
      val __testSituation : Int?
      if (savedStateHandle.contains("testSituation")) {
        __testSituation = savedStateHandle["testSituation"]
        if (__testSituation == null) {
          throw IllegalArgumentException("Argument \"testSituation\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"testSituation\" is missing and does not have an android:defaultValue")
      }
      // After the checks, all three locals are smart-cast to non-null types for the constructor.
      return StudentFragmentArgs(__studentId, __studentName, __testSituation)
    }
  }
}
