/*
 * Four required strings, one each for classroom, school, student and teacher.
 */
package ir.taldalia.zibaziteacher.model.avatar.show

import kotlinx.serialization.Serializable

@Serializable
data class Default(
    val classroom: String,
    val school: String,
    val student: String,
    val teacher: String
)
