/*
 * Wraps a classroom status Body as a serializable Result that can also be parceled. The wrapper
 * adds nothing of its own to the parcel: writing and reading both go straight to Body's Parcelable
 * implementation.
 */
package ir.taldalia.zibaziteacher.model.status.classroom

import android.os.Parcel
import android.os.Parcelable
import ir.taldalia.zibaziteacher.model.Result
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

/**
 * Classroom status response holding its [Body].
 */
@Serializable
data class ClassroomStatusResult(
    val body: Body,
) : Result(), Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ClassroomStatusResult> = object : Parcelable.Creator<ClassroomStatusResult> {
            override fun createFromParcel(source: Parcel): ClassroomStatusResult = ClassroomStatusResult(
                parcelableCreator<Body>().createFromParcel(source)
            )

            override fun newArray(size: Int): Array<ClassroomStatusResult?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the body's fields are written, with no class header, which is why createFromParcel
        // can read them back directly through Body's creator.
        body.writeToParcel(dest, flags)
    }
}
