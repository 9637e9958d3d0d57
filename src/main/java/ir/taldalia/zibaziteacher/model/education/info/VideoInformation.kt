/*
 * Describes one educational video, read from serialized data where show_title maps to showTitle,
 * and flattened into a Parcel as six values with no field names.
 */
package ir.taldalia.zibaziteacher.model.education.info

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class VideoInformation(
    @SerialName("show_title")
    val showTitle: String,
    val id: Int,
    val slug: String,
    val time: Int,
    val url: String,
    val week: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order here must match createFromParcel exactly: showTitle, id, slug, time, url,
        // week.
        dest.writeString(showTitle)
        dest.writeInt(id)
        dest.writeString(slug)
        dest.writeInt(time)
        dest.writeString(url)
        dest.writeInt(week)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoInformation> = object : Parcelable.Creator<VideoInformation> {
            override fun createFromParcel(parcel: Parcel): VideoInformation {
                // Reads in the same order as the write; each !! throws NullPointerException if a
                // string slot comes back null.
                return VideoInformation(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<VideoInformation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
