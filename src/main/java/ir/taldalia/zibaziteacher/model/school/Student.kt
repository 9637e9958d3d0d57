/*
 * Immutable student record that can be passed in Android bundles or serialized with kotlinx; the
 * avatar id may be null.
 */
package ir.taldalia.zibaziteacher.model.school

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Student(
    val id:Int,
    val fullName:String,
    val avatarId:Int?
) : Parcelable
