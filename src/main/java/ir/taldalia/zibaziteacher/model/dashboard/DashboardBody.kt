/*
 * Holds the teacher dashboard payload, decoded by kotlinx.serialization with snake_case keys
 * mapped by @SerialName, and makes it Parcelable so it can travel between Android components.
 * writeToParcel and Creator.createFromParcel must handle fields in exactly the same order and
 * encoding. Booleans travel as ints, and classrooms travel as a count followed by each Classroom's
 * own parcel data.
 */
package ir.taldalia.zibaziteacher.model.dashboard

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DashboardBody(
    @SerialName("avatar_id")
    var avatarId:Int,
    var name:String,
    var point:Int,
    val city:String?,
    @SerialName("classroom_edit_access")
    val classroomEditAccess:Boolean,
    val classrooms: List<Classroom>,
    @SerialName("test_situation")
    val testSituation:Boolean,
    @SerialName("test_completed")
    val testCompleted:Boolean,
    @SerialName("test_end_date")
    val testEndDate:String?,
    @SerialName("test_description")
    val testDescription:String?,
    @SerialName("personal_information_activation")
    val personalInformationActivation:Boolean,
):Parcelable{
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(avatarId)
        dest.writeString(name)
        dest.writeInt(point)
        dest.writeString(city)
        // Booleans are written as 1 or 0, and Creator turns any nonzero int back into true.
        dest.writeInt(if (classroomEditAccess)1 else 0)
        // Size first, then each classroom; read back in the same order by Creator
        dest.writeInt(classrooms.size)
        classrooms.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(if (testSituation)1 else 0)
        dest.writeInt(if (testCompleted)1 else 0)
        dest.writeString(testEndDate)
        dest.writeString(testDescription)
        dest.writeInt(if (personalInformationActivation)1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DashboardBody> = Creator()
    }

    class Creator : Parcelable.Creator<DashboardBody> {
        override fun createFromParcel(parcel: Parcel): DashboardBody {
            val avatarId = parcel.readInt()
            val name = parcel.readString()
            val point = parcel.readInt()
            val city = parcel.readString()
            val classroomEditAccess =parcel.readInt()!=0
            val classrooms = mutableListOf<Classroom>()
            // A count of zero leaves the list empty. Each Classroom must read exactly what it
            // wrote, or every later field shifts.
            repeat(parcel.readInt()){
                classrooms.add(Classroom.CREATOR.createFromParcel(parcel))
            }
            val testSituation =parcel.readInt()!=0
            val testCompleted =parcel.readInt()!=0
            val testEndDate = parcel.readString()
            val testDescription = parcel.readString()
            val personalInformationActivation =parcel.readInt()!=0
            // name is non-null when written, so !! only throws on a parcel not produced by
            // writeToParcel.
            return DashboardBody(avatarId,name!!,point,city,classroomEditAccess,classrooms,testSituation,testCompleted,testEndDate,testDescription,personalInformationActivation)
        }

        override fun newArray(size: Int): Array<DashboardBody?> {
            return arrayOfNulls(size)
        }
    }
}
