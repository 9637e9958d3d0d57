package ir.taldalia.zibaziteacher.model.information

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The teacher-data POST body, under the GET body's JSON names. Null fields are left out of the
 * JSON (explicitNulls = false), so only the fields given are sent.
 */
@Serializable
data class PersonalInformationData(
    @SerialName(value = "codemelli") val nationalCode: String?,
    @SerialName(value = "firstname") val firstName: String?,
    @SerialName(value = "lastname") val lastName: String?,
    @SerialName(value = "personnel_code") val personnelCode: String?,
    @SerialName(value = "birth_day") val birthDay: Int?,
    @SerialName(value = "birth_month") val birthMonth: Int?,
    @SerialName(value = "birth_year") val birthYear: Int?
)
