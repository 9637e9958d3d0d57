/*
 * Holds one ranking row decoded from JSON; rank can be reassigned while other fields stay fixed,
 * and avatar and city may be null.
 */
package ir.taldalia.zibaziteacher.model.ranking

import ir.taldalia.zibaziteacher.model.avatar.show.UserAvatar
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Rank(
    var rank: Int,
    val id: Int,
    val avatar: UserAvatar?,
    val active: Boolean,
    val city: String?,
    val name: String,
    @SerialName("subject_amount")
    val subjectAmount: Int
)
