/*
 * Wraps a Body as a Result subtype, and its parcel form is exactly Body's. Both writing and
 * reading are passed straight to Body.
 */
package ir.taldalia.zibaziteacher.model.school

import android.os.Parcel
import android.os.Parcelable
import ir.taldalia.zibaziteacher.model.Result
import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable

@Serializable
data class Class(
    val body: Body,
) : Result(), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No header or flag is written here, so createFromParcel can hand the parcel directly to
        // Body.CREATOR.
        body.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Class> = Creator()
    }

    class Creator : Parcelable.Creator<Class> {
        override fun createFromParcel(parcel: Parcel): Class {
            // This works only while writeToParcel adds nothing before the body.
            val bodyFromParcel = Body.CREATOR.createFromParcel(parcel)

            return Class(bodyFromParcel)
        }

        override fun newArray(size: Int): Array<Class?> {
            return arrayOfNulls(size)
        }
    }
}
