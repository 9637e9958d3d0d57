/*
 * Wraps a GamificationTestBody as a Result that can be serialized and parcelled. Parcelling writes
 * only the body's own data, with nothing added by this class.
 */
package ir.taldalia.zibaziteacher.model.quiz

import android.os.Parcel
import android.os.Parcelable
import ir.taldalia.zibaziteacher.model.Result
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class GamificationTestDetail(
    val body: GamificationTestBody,
) : Result(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        body.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GamificationTestDetail> = Creator()
    }

    class Creator : Parcelable.Creator<GamificationTestDetail> {
        override fun createFromParcel(parcel: Parcel): GamificationTestDetail {
            // parcelableCreator looks up the body class's CREATOR. Reading therefore depends on
            // that creator consuming exactly what body.writeToParcel wrote, since this class
            // writes no header of its own.
            return GamificationTestDetail(parcelableCreator<GamificationTestBody>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<GamificationTestDetail?> {
            return arrayOfNulls(size)
        }
    }
}
