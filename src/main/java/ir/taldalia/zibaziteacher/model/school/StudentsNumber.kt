/*
 * Immutable trio of student counts that can be passed in Android bundles or serialized with
 * kotlinx.
 */
package ir.taldalia.zibaziteacher.model.school

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class StudentsNumber(
    val active:Int,
    val entered:Int,
    val total:Int
) : Parcelable
