/*
 * Carries one student's status (avatar, dars, name, hoosh and optional tests) and flattens it into
 * a Parcel by hand. writeToParcel emits the fields in a fixed order, and Creator.createFromParcel
 * consumes exactly that sequence. Reordering or adding a field on one side without the other
 * shifts every later read.
 */
package ir.taldalia.zibaziteacher.model.status.student

import android.os.Parcel
import android.os.Parcelable
import ir.taldalia.zibaziteacher.model.avatar.show.UserAvatar
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class Body(
    val avatar: UserAvatar?,
    val dars: Dars,
    val name: String,
    val hoosh: Hoosh,
    val tests: Tests?,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable members are preceded by a presence flag: 0 = null, 1 = value follows
        if (this.avatar == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The smart cast from UserAvatar? works because avatar is a val checked just above.
            this.avatar.writeToParcel(parcel,flags)
        }
        this.dars.writeToParcel(parcel, flags)
        parcel.writeString(this.name)
        this.hoosh.writeToParcel(parcel, flags)
        if (this.tests == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.tests.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Body> {
        override fun createFromParcel(parcel: Parcel): Body{
            val avatar: UserAvatar?
            when{
                // Only a flag of 0 means null; any other int, such as the 1 written above, means
                // the avatar's bytes follow.
                parcel.readInt() == 0 -> avatar = null
                else -> avatar = UserAvatar.CREATOR.createFromParcel(parcel)
            }
            val dars: Dars = parcelableCreator<Dars>().createFromParcel(parcel)
            // The !! throws if a null string sits here, but writeToParcel always writes the
            // non-null name.
            val name: String = parcel.readString()!!
            val hoosh: Hoosh = Hoosh.CREATOR.createFromParcel(parcel)
            val tests: Tests?
            when{
                // This flag is read only after hoosh, matching the write order, since tests was
                // written last.
                parcel.readInt() == 0 -> tests = null
                else -> tests = parcelableCreator<Tests>().createFromParcel(parcel)
            }

            return Body(avatar,dars, name,hoosh,tests)
        }

        override fun newArray(size: Int): Array<Body?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Body> = Creator()
    }
}
