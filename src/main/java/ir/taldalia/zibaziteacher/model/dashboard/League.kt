/*
 * Holds one league's details, read from JSON under the serial names and passed between components
 * as a Parcel. writeToParcel and createFromParcel handle the five fields in one fixed order, so
 * changing either side alone makes every later field read wrongly.
 */
package ir.taldalia.zibaziteacher.model.dashboard

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class League(
    @SerialName("game_detail")
    val description: String,

    @SerialName("game_point")
    var point: Int,

    @SerialName("name")
    val leagueTitle: String,

    @SerialName("started")
    var started: Boolean,

    @SerialName("Tomorrow_game_name")
    val tomorrowLeagueTitle: String?,

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeInt(point)
        dest.writeString(leagueTitle)
        // The boolean is stored as 1 or 0 and read back as true for any nonzero value.
        dest.writeInt(if (started) 1 else 0)
        // This title may be null; writeString stores the null and readString returns it.
        dest.writeString(tomorrowLeagueTitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<League> = object : Parcelable.Creator<League> {
            // The !! reads fail with an exception if a parcel holds null for either non-null
            // title.
            override fun createFromParcel(parcel: Parcel) = League(
                description = parcel.readString()!!,
                point = parcel.readInt(),
                leagueTitle = parcel.readString()!!,
                started = parcel.readInt() != 0,
                tomorrowLeagueTitle = parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<League>(size)
        }
    }

}
