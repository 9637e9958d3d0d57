/*
 * Wraps one game body for JSON decoding and Parcel transport; the Creator reads exactly what
 * writeToParcel writes.
 */
package ir.taldalia.zibaziteacher.model.game.json

import android.os.Parcel
import android.os.Parcelable
import ir.taldalia.zibaziteacher.model.Result
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class GameJsonResult(val body: GameJsonBody) : Result(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameJsonResult> = Creator()
    }

    class Creator : Parcelable.Creator<GameJsonResult> {
        override fun createFromParcel(parcel: Parcel) = GameJsonResult(parcelableCreator<GameJsonBody>().createFromParcel(parcel))
        override fun newArray(size: Int) = arrayOfNulls<GameJsonResult>(size)
    }

    override fun describeContents() = 0

    /**
     * Adds no field of its own, so the parcel holds only the body's data, which createFromParcel
     * hands straight to the body's creator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = body.writeToParcel(parcel, flags)
}
