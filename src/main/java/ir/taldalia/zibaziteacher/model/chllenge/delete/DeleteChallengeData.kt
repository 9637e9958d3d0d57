/*
 * Carries one challenge id that kotlinx.serialization can encode and Android can pass in a Parcel;
 * writeToParcel stores the id as a single int and CREATOR reads it back the same way.
 */
package ir.taldalia.zibaziteacher.model.chllenge.delete

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class DeleteChallengeData(val id: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteChallengeData> =
            object : Parcelable.Creator<DeleteChallengeData> {
                override fun createFromParcel(parcel: Parcel): DeleteChallengeData {
                    // Reads the one int written by writeToParcel, so both sides must keep this
                    // single-field layout.
                    return DeleteChallengeData(parcel.readInt())
                }

                override fun newArray(size: Int): Array<DeleteChallengeData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
