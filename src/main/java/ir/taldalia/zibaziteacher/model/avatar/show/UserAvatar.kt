/*
 * Holds an avatar's id, its selected item ids and its name. The JSON form reads the ids from the
 * "selected" key. It is also passed between Android components through a hand-written Parcel
 * layout.
 */
package ir.taldalia.zibaziteacher.model.avatar.show

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserAvatar(val id: Int, @SerialName("selected") val selectedItemIds: List<Int>, var name: String) :
    Parcelable {
    /**
     * The layout is id, list size, each item id, then name. createFromParcel must read the fields
     * back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(selectedItemIds.size)
        selectedItemIds.forEach(dest::writeInt)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Parcelable creator
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserAvatar> {
            override fun createFromParcel(source: Parcel): UserAvatar {
                val id = source.readInt()
                // The size prefix says how many ints follow. For example, [3,8] is written as
                // 2,3,8.
                val selectedItemIdsSize = source.readInt()
                val selectedItemIds = mutableListOf<Int>()
                repeat(selectedItemIdsSize) {
                    selectedItemIds += source.readInt()
                }
                // name is a non-null String, so a non-null value was written here.
                val name = source.readString()!!
                return UserAvatar(id, selectedItemIds, name)
            }

            override fun newArray(size: Int): Array<UserAvatar?> {
                return arrayOfNulls(size)
            }

        }
    }
}
