/*
 * Response wrapper whose serialized body is a PersonalInformationBody, usable wherever a Result is
 * expected.
 */
package ir.taldalia.zibaziteacher.model.information

import ir.taldalia.zibaziteacher.model.Result
import kotlinx.serialization.Serializable

@Serializable
data class PersonalInformationResult(
    val body: PersonalInformationBody
) : Result()
