/*
 * Serializable payload pairing a nullable url with an Int decoded from the JSON key teacher_point.
 */
package ir.taldalia.zibaziteacher.model.web.game

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebGameBody(
    val url: String?,
    @SerialName("teacher_point")
    val teacherPoint: Int,
)
