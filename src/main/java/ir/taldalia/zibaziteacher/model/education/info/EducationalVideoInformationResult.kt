/*
 * Wraps one EducationalVideoInformationBody as a Result that can be both serialized and parceled.
 * Parceling goes entirely through the body: its data is written inline with no wrapper marker, and
 * reading hands the same parcel position to the body's creator, so both sides must stay in step.
 */
package ir.taldalia.zibaziteacher.model.education.info

import android.os.Parcel
import android.os.Parcelable
import ir.taldalia.zibaziteacher.model.Result
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class EducationalVideoInformationResult(
    val body: EducationalVideoInformationBody
) : Result(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes no header or class name, so the parcel holds only the body's own data.
        body.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EducationalVideoInformationResult> =
            object : Parcelable.Creator<EducationalVideoInformationResult> {
                override fun createFromParcel(parcel: Parcel): EducationalVideoInformationResult {
                    return EducationalVideoInformationResult(
                        parcelableCreator<EducationalVideoInformationBody>().createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<EducationalVideoInformationResult?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
