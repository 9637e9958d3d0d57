/*
 * Avatar data read by kotlinx.serialization: SerialName maps JSON keys like teacher_avatars onto
 * properties, while default keeps its own name as the key.
 */
package ir.taldalia.zibaziteacher.model.avatar.show

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShowAvatarBody(
    @SerialName("avatar_check_code")
    val avatarCheckCode: String,
    @SerialName("students")
    val studentAvatars: StudentAvatars,
    @SerialName("teacher_avatars")
    val teacherAvatars: List<Avatar>,
    val default: Default
)
