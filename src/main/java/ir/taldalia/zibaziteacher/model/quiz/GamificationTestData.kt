/*
 * Holds quiz points, answers and answer times, mapped to snake_case JSON keys, and also carries
 * them through Android Parcels by hand. writeToParcel writes each list as a count followed by its
 * elements. Creator.createFromParcel reads them back in exactly the same order, so any change to
 * one method must be mirrored in the other.
 */
package ir.taldalia.zibaziteacher.model.quiz

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GamificationTestData(
    @SerialName("point_list") val pointList: List<Int>,
    @SerialName("answer_list") val answerList: List<Int>,
    @SerialName("answer_time_list") val answerTimeList: List<Long>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The layout is a count, then the values, for each list in turn. For example,
            // pointList [10, 20] becomes the ints 2, 10, 20, and an empty list writes only 0.
            writeInt(pointList.size)
            for (point in pointList) {
                writeInt(point)
            }
            writeInt(answerList.size)
            for (answer in answerList) {
                writeInt(answer)
            }
            writeInt(answerTimeList.size)
            for (time in answerTimeList) {
                writeLong(time)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GamificationTestData> = Creator()
    }

    class Creator : Parcelable.Creator<GamificationTestData> {
        override fun createFromParcel(parcel: Parcel): GamificationTestData {
            val pointSize = parcel.readInt()
            // MutableList runs its initializer once per index in order, so each call consumes the
            // next int. A count of 0 yields an empty list and reads nothing.
            val pointList = MutableList(pointSize) { parcel.readInt() }
            val answerSize = parcel.readInt()
            val answerList = MutableList(answerSize) { parcel.readInt() }
            val answerTimeSize = parcel.readInt()
            val answerTimeList = MutableList(answerTimeSize) { parcel.readLong() }
            return GamificationTestData(pointList, answerList, answerTimeList)
        }

        override fun newArray(size: Int): Array<GamificationTestData?> {
            return arrayOfNulls(size)
        }
    }
}
