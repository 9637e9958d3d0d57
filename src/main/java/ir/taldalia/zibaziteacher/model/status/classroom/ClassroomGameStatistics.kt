/*
 * Holds a classroom's game counts, read from JSON under snake_case keys by kotlinx.serialization
 * and passed between Android components as a Parcelable. writeToParcel writes the four ints in
 * declaration order, and CREATOR reads them back by position in that same order.
 */
package ir.taldalia.zibaziteacher.model.status.classroom

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClassroomGameStatistics(
    @SerialName("played_games")
    val playedGames: Int,

    @SerialName("played_levels")
    val playedLevels: Int,

    @SerialName("succeeded_levels")
    val succeededLevels: Int,

    @SerialName("succeeded_percent")
    val succeededPercent: Int,
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ClassroomGameStatistics> = object : Parcelable.Creator<ClassroomGameStatistics> {
            // Arguments are matched by position only, so this read order must stay identical to
            // the write order in writeToParcel, or values land in the wrong fields without any
            // error.
            override fun createFromParcel(source: Parcel): ClassroomGameStatistics = ClassroomGameStatistics(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
            )

            override fun newArray(size: Int): Array<ClassroomGameStatistics?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(playedGames)
            writeInt(playedLevels)
            writeInt(succeededLevels)
            writeInt(succeededPercent)
        }
    }
}
