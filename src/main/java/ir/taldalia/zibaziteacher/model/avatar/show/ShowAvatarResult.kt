/*
 * A Result subclass whose body field carries the decoded avatar data.
 */
package ir.taldalia.zibaziteacher.model.avatar.show

import ir.taldalia.zibaziteacher.model.Result
import kotlinx.serialization.Serializable

@Serializable
data class ShowAvatarResult(
    val body: ShowAvatarBody
) : Result()
