/*
 * Holds a student's game statistics per skill, decoded from JSON through kotlinx.serialization
 * with snake_case keys, plus a total game count and an optional played count. The same data
 * crosses Android component boundaries through a hand-written Parcelable. writeToParcel flattens
 * the thirteen GameStatistics and the two counts in constructor order, and Creator reads them back
 * positionally in that exact order, so the two sides must always change together.
 */
package ir.taldalia.zibaziteacher.model.status.student

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Hoosh(
    @SerialName("auditory_attention")
    val auditoryAttention: GameStatistics,
    @SerialName("auditory_memory")
    val auditoryMemory: GameStatistics,
    @SerialName("coordination")
    val coordination: GameStatistics,
    @SerialName("flexibility")
    val flexibility: GameStatistics,
    @SerialName("general_knowledge")
    val generalKnowledge: GameStatistics,
    @SerialName("inhibition")
    val inhibition: GameStatistics,
    @SerialName("language")
    val language: GameStatistics,
    @SerialName("phonological_memory")
    val phonologicalMemory: GameStatistics,
    @SerialName("reasoning")
    val reasoning: GameStatistics,
    @SerialName("response_time")
    val responseTime: GameStatistics,
    @SerialName("spatial_perception")
    val spatialPerception: GameStatistics,
    @SerialName("total_games")
    val totalGames: Int,
    @SerialName("total_played")
    val totalPlayed: Int?,
    @SerialName("visual_attention")
    val visualAttention: GameStatistics,
    @SerialName("visual_memory")
    val visualMemory: GameStatistics
) : Parcelable {

    /**
     * Each GameStatistics writes its own fields straight into dest, with no class-name or null
     * marker before it, so the reader depends entirely on the sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        auditoryAttention.writeToParcel(dest, flags)
        auditoryMemory.writeToParcel(dest, flags)
        coordination.writeToParcel(dest, flags)
        flexibility.writeToParcel(dest, flags)
        generalKnowledge.writeToParcel(dest, flags)
        inhibition.writeToParcel(dest, flags)
        language.writeToParcel(dest, flags)
        phonologicalMemory.writeToParcel(dest, flags)
        reasoning.writeToParcel(dest, flags)
        responseTime.writeToParcel(dest, flags)
        spatialPerception.writeToParcel(dest, flags)
        // The two counts sit between spatialPerception and visualAttention both here and in
        // createFromParcel; moving them on one side only would misalign every later read.
        dest.writeInt(totalGames)
        // A null totalPlayed is written as a single 0 flag; otherwise flag 1 followed by the value
        if (totalPlayed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalPlayed)
        }
        visualAttention.writeToParcel(dest, flags)
        visualMemory.writeToParcel(dest, flags)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Hoosh> {
        override fun createFromParcel(parcel: Parcel): Hoosh {
            // Arguments consume the parcel one after another. For totalPlayed, a flag of 0 gives
            // null and reads nothing more, while any other flag reads the next int. For example,
            // the ints 1 and 7 give 7.
            return Hoosh(
                parcelableCreator<GameStatistics>().createFromParcel(parcel),
                parcelableCreator<GameStatistics>().createFromParcel(parcel),
                parcelableCreator<GameStatistics>().createFromParcel(parcel),
                parcelableCreator<GameStatistics>().createFromParcel(parcel),
                parcelableCreator<GameStatistics>().createFromParcel(parcel),
                parcelableCreator<GameStatistics>().createFromParcel(parcel),
                parcelableCreator<GameStatistics>().createFromParcel(parcel),
                parcelableCreator<GameStatistics>().createFromParcel(parcel),
                parcelableCreator<GameStatistics>().createFromParcel(parcel),
                parcelableCreator<GameStatistics>().createFromParcel(parcel),
                parcelableCreator<GameStatistics>().createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcelableCreator<GameStatistics>().createFromParcel(parcel),
                parcelableCreator<GameStatistics>().createFromParcel(parcel)
            )
        }

        /**
         * Returns a null-filled array for the Parcel machinery to populate.
         */
        override fun newArray(size: Int): Array<Hoosh?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Hoosh> = Creator()
    }
}
