/*
 * Holds a name and three battery counters for a classroom or school, mapped from JSON by serial
 * names and written to a Parcel as int, int, string, int. Classroom embeds it twice and calls this
 * Creator directly, so this layout is read from the middle of the outer Parcel and must stay
 * symmetric.
 */
package ir.taldalia.zibaziteacher.model.dashboard

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClassroomData(
    @SerialName("battery_medal")
    val batteryMedal: Int,
    @SerialName("daily_battery")
    val dailyBattery: Int,
    @SerialName("name")
    val name: String,
    @SerialName("weekly_battery")
    val weeklyBattery: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(batteryMedal)
        dest.writeInt(dailyBattery)
        dest.writeString(name)
        dest.writeInt(weeklyBattery)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassroomData> = Creator()
    }

    class Creator : Parcelable.Creator<ClassroomData> {
        override fun createFromParcel(parcel: Parcel): ClassroomData {
            // The arguments follow the write order: batteryMedal, dailyBattery, name,
            // weeklyBattery.
            return ClassroomData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ClassroomData?> {
            return arrayOfNulls(size)
        }
    }
}
