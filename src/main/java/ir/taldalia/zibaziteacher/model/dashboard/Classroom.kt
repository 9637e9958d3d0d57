/*
 * Carries a classroom and its school, decoded from JSON through the serial names, between Android
 * components as a Parcelable. writeToParcel and Creator must keep one field order (city, classroom
 * data, id, school data), because the Parcel stores no field names. Both nested values use the
 * ClassroomData layout.
 */
package ir.taldalia.zibaziteacher.model.dashboard

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Classroom(
    @SerialName("city")
    val city: String,
    @SerialName("classroom_data")
    val classroomData: ClassroomData,
    @SerialName("id")
    val id: Int,
    @SerialName("school_data")
    val schoolData: ClassroomData
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(city)
        // Nested data is written inline, without a class name header
        classroomData.writeToParcel(dest, flags)
        dest.writeInt(id)
        schoolData.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Classroom> = Creator()
    }

    class Creator : Parcelable.Creator<Classroom> {
        override fun createFromParcel(parcel: Parcel): Classroom {
            // Reads back in write order, and each nested read takes exactly the four values that
            // ClassroomData wrote.
            return Classroom(
                parcel.readString()!!,
                ClassroomData.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                ClassroomData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Classroom?> {
            return arrayOfNulls(size)
        }
    }
}
