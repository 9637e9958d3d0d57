/*
 * Holds a classroom's dars and hoosh stats and moves them through an Android Parcel by hand.
 * writeToParcel writes dars and then hoosh, and Creator.createFromParcel reads them back in that
 * same order, so both sides must change together.
 */
package ir.taldalia.zibaziteacher.model.status.classroom

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class GameStat(
    val dars: ClassroomDars,
    val hoosh: ClassroomHoosh,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        dars.writeToParcel(parcel, flags)
        hoosh.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GameStat> {
        override fun createFromParcel(parcel: Parcel): GameStat {
            val dars: ClassroomDars = parcelableCreator<ClassroomDars>().createFromParcel(parcel)
            val hoosh: ClassroomHoosh = parcelableCreator<ClassroomHoosh>().createFromParcel(parcel)

            return GameStat(dars,hoosh)
        }

        override fun newArray(size: Int): Array<GameStat?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameStat> = Creator()
    }
}
