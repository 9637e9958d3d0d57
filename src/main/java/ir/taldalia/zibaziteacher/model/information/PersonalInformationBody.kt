/*
 * Carries a person's name, identifiers, birth date and photo, mapped to snake_case JSON keys for
 * kotlinx.serialization and flattened into an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order.
 */
package ir.taldalia.zibaziteacher.model.information

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PersonalInformationBody(
    @SerialName(value = "codemelli") val nationalCode: String?,
    @SerialName(value = "firstname") val firstName: String,
    @SerialName(value = "lastname") val lastName: String,
    @SerialName(value = "personnel_code") val personnelCode: String?,
    @SerialName(value = "birth_day") val birthDay: Int?,
    @SerialName(value = "birth_month") val birthMonth: Int?,
    @SerialName(value = "birth_year") val birthYear: Int?,
    val photo: String?
) : Parcelable {

    /**
     * Field order here is the parcel layout, so reordering or adding a field needs the same change
     * in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nationalCode)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(personnelCode)
        // Nullable ints are written as a presence flag followed by the value
        birthDay?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        birthMonth?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        birthYear?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(photo)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PersonalInformationBody> {
        /**
         * The name reads assert non-null and throw if a null was written. Each birth field reads
         * its value only after a nonzero flag, so a null day reads just 0, and day 15 reads 1 then
         * 15.
         */
        override fun createFromParcel(parcel: Parcel) = PersonalInformationBody(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString()
        )

        override fun newArray(size: Int): Array<PersonalInformationBody?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * The Android framework finds the creator through this static CREATOR field, which
         * JvmField exposes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalInformationBody> = Creator()
    }
}
