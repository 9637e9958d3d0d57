/*
 * Decodes the my_rank and rank_list JSON keys into a nullable rank and a list whose entries may be
 * null.
 */
package ir.taldalia.zibaziteacher.model.ranking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RankingBody(
    @SerialName("my_rank")
    val myRank: Rank?,
    @SerialName("rank_list")
    val rankList: List<Rank?>,
)
