/*
 * Holds end-of-game values that serialize to JSON with snake_case keys and also travel through
 * Android Parcels. writeToParcel writes each field as an int, putting the size of the level list
 * before its items. Creator reads them back in that same order, so both sides must change
 * together.
 */
package ir.taldalia.zibaziteacher.model.game.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EndGameData(
    @SerialName("game_id")
    val gameId: Int,
    val level: List<Int>,
    val neuron: Int,
    val battery: Int,
    @SerialName("reaction_point")
    val reactionPoint: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(gameId)
            // The size tells createFromParcel how many level ints follow; for example, [3, 5] is
            // written as 2, 3, 5.
            writeInt(level.size)
            for (x in level)
                writeInt(x)
            writeInt(neuron)
            writeInt(battery)
            writeInt(reactionPoint)
        }
    }

    class Creator : Parcelable.Creator<EndGameData> {
        override fun createFromParcel(parcel: Parcel): EndGameData {
            val gameId = parcel.readInt()
            val levelSize = parcel.readInt()

            val level = ArrayList<Int>()
            for (x in 0 until levelSize)
                level.add(parcel.readInt())

            val neuron = parcel.readInt()
            val battery = parcel.readInt()
            val reactionPoint = parcel.readInt()

            return EndGameData(
                gameId,
                level,
                neuron,
                battery,
                reactionPoint
            )
        }

        override fun newArray(size: Int): Array<EndGameData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android requires when it recreates
         * Parcelable objects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EndGameData> = Creator()
    }
}
