/*
 * Wraps an optional DashboardBody as a serializable Result that can also be passed through an
 * Android Parcel. writeToParcel writes a presence flag before the body, and CREATOR reads that
 * flag first, so both sides must keep the same order.
 */
package ir.taldalia.zibaziteacher.model.dashboard

import android.os.Parcel
import android.os.Parcelable
import ir.taldalia.zibaziteacher.model.Result
import kotlinx.serialization.Serializable

@Serializable
data class DashboardResult(
    val body: DashboardBody?,
) : Result(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is 0 when there is no body and 1 otherwise; the body's own fields follow the 1
        // directly in the same parcel.
        if (body == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            body.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DashboardResult> = object : Parcelable.Creator<DashboardResult> {
            override fun createFromParcel(parcel: Parcel) = DashboardResult(
                body = if (parcel.readInt() == 0) null else DashboardBody.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int) = arrayOfNulls<DashboardResult>(size)
        }
    }
}
