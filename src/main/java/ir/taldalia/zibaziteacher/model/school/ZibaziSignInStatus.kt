/*
 * Models a student's sign-in status as one of two variants: one with a Zibazi record (avatar,
 * battery and neuron counters, test values) and one with only a name and kid profile id. Each
 * variant is serializable through kotlinx.serialization, using the SerialName keys. Each also
 * implements Parcelable by hand. In every variant, writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order. Nullable fields are written as a 0/1 presence int,
 * followed by the value only when it is present.
 */
package ir.taldalia.zibaziteacher.model.school

import android.os.Parcel
import android.os.Parcelable
import ir.taldalia.zibaziteacher.model.avatar.show.UserAvatar
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ZibaziSignInStatus {
    /**
     * Variant for a student who has a Zibazi record. sayExcellentAvailable and expanded are
     * mutable, so they can be changed after the object is decoded. expanded has a default, so
     * decoded input may leave it out.
     */
    @Serializable
    data class HasZibazi(
        val avatar: UserAvatar?,
        val battery: Int,
        @SerialName("daily_battery")
        val dailyBattery: Int,
        @SerialName("total_battery")
        val totalBattery: Int,
        @SerialName("daily_neuron")
        val dailyNeuron: Int,
        @SerialName("fullname")
        val fullName: String,
        @SerialName("raven_test")
        val ravenTest: Int?,
        @SerialName("say_excellent") var sayExcellentAvailable: Boolean,
        @SerialName("test_situation_number")
        val testSituationNumber: Int,
        @SerialName("weekly_battery")
        val weeklyBattery: Int,
        @SerialName("weekly_neuron")
        val weeklyNeuron: Int,
        @SerialName("zibazi_id")
        val zibaziId: Int,
        var expanded: Boolean = false,
    ) : ZibaziSignInStatus(), Parcelable {
        /**
         * Builds a Student from zibaziId, fullName and the avatar's id. avatarId is null when
         * avatar is null.
         */
        fun getAssociatedStudent() = Student(
            id = zibaziId,
            fullName = fullName,
            avatarId = avatar?.id,
        )

        companion object {
            // JvmField makes CREATOR a static field, which is where the Android Parcelable
            // framework looks for it.
            @JvmField
            val CREATOR: Parcelable.Creator<HasZibazi> =
                object : Parcelable.Creator<HasZibazi> {
                    override fun createFromParcel(parcel: Parcel): HasZibazi {
                        // Reads fields in exactly the order writeToParcel writes them. A 0 marker
                        // means avatar or ravenTest is null; otherwise the value follows. The !!
                        // throws if the parcel holds a null string for fullName.
                        return HasZibazi(
                            avatar = if (parcel.readInt() == 0) null else UserAvatar.CREATOR.createFromParcel(
                                parcel
                            ),
                            battery = parcel.readInt(),
                            dailyBattery = parcel.readInt(),
                            totalBattery = parcel.readInt(),
                            dailyNeuron = parcel.readInt(),
                            fullName = parcel.readString()!!,
                            ravenTest = if (parcel.readInt() == 0) null else parcel.readInt(),
                            sayExcellentAvailable = parcel.readInt() != 0,
                            testSituationNumber = parcel.readInt(),
                            weeklyBattery = parcel.readInt(),
                            weeklyNeuron = parcel.readInt(),
                            zibaziId = parcel.readInt(),
                            expanded = parcel.readInt() != 0,
                        )
                    }

                    override fun newArray(size: Int): Array<HasZibazi?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        /**
         * Returns 0 because no special objects, such as file descriptors, are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * For avatar null and ravenTest 7, the output starts with 0, then the five ints, then
         * fullName, then 1 and 7. Booleans are written as 1 or 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (avatar == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                avatar.writeToParcel(dest, flags)
            }
            dest.writeInt(battery)
            dest.writeInt(dailyBattery)
            dest.writeInt(totalBattery)
            dest.writeInt(dailyNeuron)
            dest.writeString(fullName)
            if (ravenTest == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(ravenTest)
            }
            dest.writeInt(if (sayExcellentAvailable) 1 else 0)
            dest.writeInt(testSituationNumber)
            dest.writeInt(weeklyBattery)
            dest.writeInt(weeklyNeuron)
            dest.writeInt(zibaziId)
            dest.writeInt(if (expanded) 1 else 0)
        }
    }

    /**
     * Variant for a student without a Zibazi record, identified only by kid profile id and name.
     */
    @Serializable
    data class NotHaveZibazi(
        @SerialName("fullname")
        val fullName: String,
        @SerialName("kid_profile_id")
        val kidProfileId: Int,
    ) : ZibaziSignInStatus(), Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NotHaveZibazi> =
                object : Parcelable.Creator<NotHaveZibazi> {
                    // Reads fullName and then kidProfileId, matching the write order in
                    // writeToParcel.
                    override fun createFromParcel(parcel: Parcel): NotHaveZibazi {
                        return NotHaveZibazi(
                            fullName = parcel.readString()!!,
                            kidProfileId = parcel.readInt()
                        )
                    }

                    override fun newArray(size: Int): Array<NotHaveZibazi?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(fullName)
            dest.writeInt(kidProfileId)
        }
    }
}
