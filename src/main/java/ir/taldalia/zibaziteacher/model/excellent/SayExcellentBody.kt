/*
 * Wraps one integer point so it can travel through both kotlinx serialization and Android Parcels,
 * where it is written and read back as a single int.
 */
package ir.taldalia.zibaziteacher.model.excellent

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class SayExcellentBody(
    val point: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.point)
    }

    class Creator : Parcelable.Creator<SayExcellentBody> {
        override fun createFromParcel(parcel: Parcel): SayExcellentBody {
            return SayExcellentBody(parcel.readInt())
        }

        override fun newArray(size: Int): Array<SayExcellentBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SayExcellentBody> = Creator()
    }
}
