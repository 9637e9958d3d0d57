/*
 * Holds a serializable payload with two sign-in status lists and a student count, and also
 * implements Parcelable by hand. writeToParcel and Creator.createFromParcel must use the same
 * field order: the hasZibazi count and its entries, then the nullable notHaveZibazi block, then
 * studentsNumber. A change to either side must be copied to the other, or later fields will be
 * read from the wrong place.
 */
package ir.taldalia.zibaziteacher.model.school

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Body(
    @SerialName("has_zibazi")
    val hasZibazi: MutableList<ZibaziSignInStatus.HasZibazi>,
    @SerialName("not_have_zibazi")
    val notHaveZibazi: MutableList<ZibaziSignInStatus.NotHaveZibazi?>?,
    @SerialName("students_number")
    val studentsNumber: StudentsNumber
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so the reader knows how many HasZibazi entries follow; an empty list
        // writes only 0.
        dest.writeInt(hasZibazi.size)
        hasZibazi.forEach {
            it.writeToParcel(dest, flags)
        }
        // Nullable list: presence flag, then size, then a presence flag per entry
        if (notHaveZibazi != null){
            dest.writeInt(1)
            dest.writeInt(notHaveZibazi.size)
            notHaveZibazi.forEach {
                if (it==null){
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        } else {
            // A null list writes a single 0, while an empty list writes 1 and then 0, so the
            // reader can tell null from empty.
            dest.writeInt(0)
        }
        // Written last, after every list entry, to match the read at the end of createFromParcel.
        studentsNumber.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Body> = Creator()
    }

    class Creator : Parcelable.Creator<Body> {
        override fun createFromParcel(parcel: Parcel): Body {
            // This count controls the repeat below; a count of 0 gives an empty mutable list.
            val hasZibaziFromParcel = parcel.readInt()
            val hasZibaziMutableList = mutableListOf<ZibaziSignInStatus.HasZibazi>()
            repeat(hasZibaziFromParcel) {
                hasZibaziMutableList.add(ZibaziSignInStatus.HasZibazi.CREATOR.createFromParcel(parcel))
            }
            // Stays null when the presence flag read next is 0.
            var notHaveZibaziMutableList: MutableList<ZibaziSignInStatus.NotHaveZibazi?>? = null
            if (parcel.readInt() != 0) {
                val notHaveZibaziFromParcel = parcel.readInt()
                notHaveZibaziMutableList = mutableListOf()
                repeat(notHaveZibaziFromParcel) {
                    // A per-entry flag of 0 adds a null element; any other value reads a full
                    // NotHaveZibazi through its CREATOR.
                    notHaveZibaziMutableList.add(
                        if (parcel.readInt() == 0) null else ZibaziSignInStatus.NotHaveZibazi.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }
            }
            // Read last, matching the write order.
            val studentsNumberFromParcel = parcelableCreator<StudentsNumber>().createFromParcel(parcel)

            return Body(
                hasZibaziMutableList,
                notHaveZibaziMutableList,
                studentsNumberFromParcel
            )
        }

        override fun newArray(size: Int): Array<Body?> {
            return arrayOfNulls(size)
        }
    }
}
