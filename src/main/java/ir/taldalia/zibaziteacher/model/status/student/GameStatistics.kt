/*
 * Holds one category's play count and a nullable success percentage, read from snake_case JSON
 * keys and parcelable between Android components.
 */
package ir.taldalia.zibaziteacher.model.status.student

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class GameStatistics(
    @SerialName("succeeded_percent") val succeededPercent: Int?,
    @SerialName("total_played") val totalPlayed: Int
) : Parcelable
