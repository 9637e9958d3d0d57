/*
 * Describes one game level, decoded from JSON with hyphenated keys and sent through an Android
 * Parcel. writeToParcel and Creator.createFromParcel share one field order: buttons, endTime,
 * maxPoint, pointTime, startTime, then the nested text-box grid.
 */
package ir.taldalia.zibaziteacher.model.game.json

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Level(val buttons: Buttons,
    @SerialName("end-time") val endTime: Int,
    @SerialName("max-point") val maxPoint: Int,
    @SerialName("point-time") val pointTime: Int,
    @SerialName("start-time") val startTime: Int,
    @SerialName("text-boxes") val textBoxes: List<List<TextBoxes>>) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Level> = Creator()
    }

    class Creator : Parcelable.Creator<Level> {
        /**
         * Reads fields in the order writeToParcel wrote them; Parcel stores no field names, so
         * order alone identifies each value.
         */
        override fun createFromParcel(parcel: Parcel): Level {
            val buttons = parcelableCreator<Buttons>().createFromParcel(parcel)
            val endTime = parcel.readInt()
            val maxPoint = parcel.readInt()
            val pointTime = parcel.readInt()
            val startTime = parcel.readInt()
            // Rebuilds the grid from an outer count, then for each row its own count followed by
            // that many text boxes; a count of zero yields an empty list.
            val textBoxes = run {
                val outerSize = parcel.readInt()
                val outer = ArrayList<List<TextBoxes>>(outerSize)
                for (i in 0 until outerSize) {
                    val innerSize = parcel.readInt()
                    val inner = ArrayList<TextBoxes>(innerSize)
                    for (j in 0 until innerSize) {
                        inner.add(parcelableCreator<TextBoxes>().createFromParcel(parcel))
                    }
                    outer.add(inner)
                }
                outer
            }
            return Level(buttons, endTime, maxPoint, pointTime, startTime, textBoxes)
        }

        override fun newArray(size: Int) = arrayOfNulls<Level>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        buttons.writeToParcel(parcel, flags)
        parcel.writeInt(endTime)
        parcel.writeInt(maxPoint)
        parcel.writeInt(pointTime)
        parcel.writeInt(startTime)
        // Example: grid [[a, b], [c]] is written as 2, 2, a, b, 1, c, which the reader's counts
        // consume in the same sequence.
        parcel.run {
            writeInt(textBoxes.size)
            for (i in textBoxes) {
                writeInt(i.size)
                for (j in i) j.writeToParcel(parcel, flags)
            }
        }
    }
}
