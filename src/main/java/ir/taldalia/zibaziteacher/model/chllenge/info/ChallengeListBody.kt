/*
 * Holds one challenge's name, point flag, point value and upload entries, with snake_case JSON
 * keys for kotlinx.serialization and a hand-written Parcel form. CREATOR reads fields in exactly
 * the order writeToParcel writes them, and each entry is written by its own writeToParcel but read
 * through the parcelize creator, so each pair must keep the same layout.
 */
package ir.taldalia.zibaziteacher.model.chllenge.info

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChallengeListBody(
    @SerialName("challenge_name") val challengeName: String,
    @SerialName("got_point") val gotPoint: Boolean,
    @SerialName("challenge_point") val point: Int,
    var uploaded: List<UploadedChallenges>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(challengeName)
        // The Boolean is stored as an int, 1 for true and 0 for false; the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (gotPoint) 1 else 0)
        parcel.writeInt(point)
        // Writing the count first tells the reader how many entries follow; with two uploads the
        // parcel holds 2, then each entry's fields in list order.
        parcel.writeInt(uploaded.size)
        for (challenge in uploaded) {
            challenge.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeListBody> =
            object : Parcelable.Creator<ChallengeListBody> {
                override fun createFromParcel(parcel: Parcel): ChallengeListBody {
                    return ChallengeListBody(
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        mutableListOf<UploadedChallenges>().apply {
                            // Loops as many times as the stored count, so a count of 0 yields an
                            // empty list.
                            repeat(parcel.readInt()) {
                                add(parcelableCreator<UploadedChallenges>().createFromParcel(parcel))
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<ChallengeListBody?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
