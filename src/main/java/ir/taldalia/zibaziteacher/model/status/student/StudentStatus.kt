/*
 * Wraps one Body as a Result subtype that is both kotlinx-serializable and Android Parcelable.
 */
package ir.taldalia.zibaziteacher.model.status.student

import android.os.Parcelable
import ir.taldalia.zibaziteacher.model.Result
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class StudentStatus(
    val body: Body
) : Result(), Parcelable
