/*
 * Describes one leaderboard and carries it between screens as a Parcelable. Instances come only
 * from the companion factories and the Creator. Each factory pairs a subject string, a title read
 * from the given Context, a subjectCode from the 5–8 group and a rankingCategoryCode from the 1–4
 * group. CREATOR is where Android's Parcel looks when it rebuilds an instance.
 */
package ir.taldalia.zibaziteacher.ui.glory

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import ir.taldalia.zibaziteacher.R

class Ranking private constructor(
    val subject: String,
    val title: String,
    val subjectCode: Int,
    val rankingCategoryCode: Int
) : Parcelable {
    /**
     * Returns zero because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * Writes subject, title, subjectCode and rankingCategoryCode in this order. createFromParcel
     * reads them back in the same order, so adding or reordering a field means changing both
     * methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(subject)
        dest.writeString(title)
        dest.writeInt(subjectCode)
        dest.writeInt(rankingCategoryCode)
    }

    class Creator : Parcelable.Creator<Ranking> {
        /**
         * A null string read from the parcel becomes an empty string, so subject and title are
         * never null after unparceling.
         */
        override fun createFromParcel(parcel: Parcel) = Ranking(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt()
        )

        override fun newArray(size: Int): Array<Ranking?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * The values 5 to 8 are used as subjectCode in the factories below.
         */
        const val TEACHER_POINT_RANKING = 5
        const val BATTERY_RANKING = 6
        const val NEURON_RANKING = 7
        const val BESTS_RANKING = 8

        /**
         * The values 1 to 4 are used as rankingCategoryCode. RankingColor.fromRankingSubjectCode
         * switches on these same values.
         */
        const val TEACHERS_RANKING = 1
        const val STUDENTS_RANKING = 2
        const val CLASSES_RANKING = 3
        const val SCHOOLS_RANKING = 4

        /**
         * The title is resolved once, when the factory runs, against that Context's resources.
         * Unparceling restores the stored text and does not look it up again.
         */
        fun getMostActiveTeachersTotalRanking(context: Context) = Ranking(
                "TeacherPointTotal",
                context.getString(R.string.the_most_active_teacher_total),
                TEACHER_POINT_RANKING,
                TEACHERS_RANKING
        )

        fun getMostActiveTeachersThisWeekRanking(context: Context) = Ranking(
                "TeacherPointWeek",
                context.getString(R.string.the_most_active_teacher_this_week),
                TEACHER_POINT_RANKING,
                TEACHERS_RANKING
        )

        fun getSchoolsWithMostBatteryThisWeekRanking(context: Context) = Ranking(
                "SchoolBatteryWeek",
                context.getString(R.string.schools_with_most_battery_this_week),
                BATTERY_RANKING,
                SCHOOLS_RANKING
        )

        fun getSchoolsWithMostBatteryTodayRanking(context: Context) = Ranking(
                "SchoolBatteryDay",
                context.getString(R.string.schools_with_most_battery_today),
                BATTERY_RANKING,
                SCHOOLS_RANKING
        )

        fun getClassesWithMostBatteryThisWeekRanking(context: Context) = Ranking(
                "ClassBatteryWeek",
                context.getString(R.string.classes_with_most_battery_this_week),
                BATTERY_RANKING,
                CLASSES_RANKING
        )

        fun getClassesWithMostBatteryTodayRanking(context: Context) = Ranking(
                "ClassBatteryDay",
                context.getString(R.string.classes_with_most_battery_today),
                BATTERY_RANKING,
                CLASSES_RANKING
        )

        fun getStudentsWithMostNeuronThisWeekRanking(context: Context) = Ranking(
                "PersonNeuronWeek",
                context.getString(R.string.students_with_most_neuron_this_week),
                NEURON_RANKING,
                STUDENTS_RANKING
        )

        fun getBestStudentsRanking(context: Context) = Ranking(
                "PersonTotalGamesScore",
                context.getString(R.string.best_students),
                BESTS_RANKING,
                STUDENTS_RANKING
        )

        /**
         * Pairs BATTERY_RANKING with STUDENTS_RANKING, like the week and day battery rankings do
         * for schools and classes.
         */
        fun getStudentWithMostBatteryPercentage(context: Context) = Ranking(
            "PersonTotalBatteryPercent",
            context.getString(R.string.studentTotalBatteryPercent),
            BATTERY_RANKING,
            STUDENTS_RANKING
        )

        @JvmField
        val CREATOR: Parcelable.Creator<Ranking> = Creator()
    }
}
