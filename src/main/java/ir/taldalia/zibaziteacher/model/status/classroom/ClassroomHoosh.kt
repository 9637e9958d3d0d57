/*
 * Holds one classroom's results: kotlinx.serialization decodes it from JSON, and Parcelable lets
 * it be passed between Android components. Each skill area carries a ClassroomGameStatistics
 * value, next to two overall game counts.
 */
package ir.taldalia.zibaziteacher.model.status.classroom

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ClassroomHoosh(
    @SerialName("auditory_attention") val auditoryAttention: ClassroomGameStatistics,
    @SerialName("auditory_memory") val auditoryMemory: ClassroomGameStatistics,
    @SerialName("coordination") val coordination: ClassroomGameStatistics,
    @SerialName("flexibility") val flexibility: ClassroomGameStatistics,
    @SerialName("general_knowledge") val generalKnowledge: ClassroomGameStatistics,
    @SerialName("inhibition") val inhibition: ClassroomGameStatistics,
    @SerialName("language") val language: ClassroomGameStatistics,
    @SerialName("phonological_memory") val phonologicalMemory: ClassroomGameStatistics,
    @SerialName("reasoning") val reasoning: ClassroomGameStatistics,
    @SerialName("response_time") val responseTime: ClassroomGameStatistics,
    @SerialName("spatial_perception") val spatialPerception: ClassroomGameStatistics,
    @SerialName("total_games") val totalGames: Int,
    @SerialName("total_played") val totalPlayed: Int?,
    @SerialName("visual_attention") val visualAttention: ClassroomGameStatistics,
    @SerialName("visual_memory") val visualMemory: ClassroomGameStatistics,
) : Parcelable
