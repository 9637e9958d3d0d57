/*
 * Question list plus a required point value, decodable from JSON and passable between Android
 * components as a Parcelable.
 */
package ir.taldalia.zibaziteacher.model.quiz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class GamificationTestBody(
    val questions: List<Question>,
    @SerialName("required_point")
    val requiredPoint: Int,
) : Parcelable
