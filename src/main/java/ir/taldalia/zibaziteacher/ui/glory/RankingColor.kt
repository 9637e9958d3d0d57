/*
 * Holds the five colors of a ranking screen and passes them between screens as a Parcelable.
 * fromRankingSubjectCode picks one of four private palette builders. Each builder reads five color
 * resources through ContextCompat.getColor, so the fields hold resolved ARGB color ints rather
 * than resource ids. The private constructor leaves that function and the Creator as the only ways
 * to get an instance.
 */
package ir.taldalia.zibaziteacher.ui.glory

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import ir.taldalia.zibaziteacher.R

class RankingColor private constructor(
    val bubbles: Int,
    val oddIndexItem: Int,
    val evenIndexItem: Int,
    val screenBackground: Int,
    val patternTint: Int
) : Parcelable {
    /**
     * Returns zero because the parcel holds only plain ints.
     */
    override fun describeContents() = 0

    /**
     * The five ints go out in constructor order, and createFromParcel reads them back in that same
     * order. Because they are already resolved colors, the receiver needs no Context to use them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(bubbles)
        dest.writeInt(oddIndexItem)
        dest.writeInt(evenIndexItem)
        dest.writeInt(screenBackground)
        dest.writeInt(patternTint)
    }

    class Creator : Parcelable.Creator<RankingColor> {
        override fun createFromParcel(parcel: Parcel) = RankingColor(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
        )

        override fun newArray(size: Int): Array<RankingColor?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Matches the argument against Ranking's category constants: 4 gives the schools palette,
         * 3 classes and 2 students. Any other value, including 1 and the subject codes 5 to 8,
         * falls through to the teachers palette. For example, passing Ranking.CLASSES_RANKING (3)
         * returns the classes colors.
         */
        fun fromRankingSubjectCode(context: Context, subjectCode: Int): RankingColor {
            return when (subjectCode) {
                Ranking.SCHOOLS_RANKING -> getSchoolsRankingColor(context)
                Ranking.CLASSES_RANKING -> getClassesRankingColor(context)
                Ranking.STUDENTS_RANKING -> getStudentsRankingColor(context)
                else -> getTeachersRankingColor(context)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RankingColor> = Creator()

        /**
         * Each palette builder resolves its colors against the given Context at call time. The
         * result reflects that Context's configuration then and is not re-resolved after
         * parceling.
         */
        private fun getTeachersRankingColor(context: Context) = RankingColor(
                ContextCompat.getColor(context, R.color.teachers_ranking_bubble),
                ContextCompat.getColor(context, R.color.teachers_odd_index_rank_item),
                ContextCompat.getColor(context, R.color.teachers_even_index_rank_item),
                ContextCompat.getColor(context, R.color.teachers_ranking_screen_background),
                ContextCompat.getColor(context, R.color.teachers_ranking_pattern_tint)
        )

        private fun getSchoolsRankingColor(context: Context) = RankingColor(
                ContextCompat.getColor(context, R.color.schools_ranking_bubble),
                ContextCompat.getColor(context, R.color.schools_odd_index_rank_item),
                ContextCompat.getColor(context, R.color.schools_even_index_rank_item),
                ContextCompat.getColor(context, R.color.schools_ranking_screen_background),
                ContextCompat.getColor(context, R.color.schools_ranking_pattern_tint)
        )

        private fun getClassesRankingColor(context: Context) = RankingColor(
                ContextCompat.getColor(context, R.color.classes_ranking_bubble),
                ContextCompat.getColor(context, R.color.classes_odd_index_rank_item),
                ContextCompat.getColor(context, R.color.classes_even_index_rank_item),
                ContextCompat.getColor(context, R.color.classes_ranking_screen_background),
                ContextCompat.getColor(context, R.color.classes_ranking_pattern_tint)
        )

        private fun getStudentsRankingColor(context: Context) = RankingColor(
                ContextCompat.getColor(context, R.color.students_ranking_bubble),
                ContextCompat.getColor(context, R.color.students_odd_index_rank_item),
                ContextCompat.getColor(context, R.color.students_even_index_rank_item),
                ContextCompat.getColor(context, R.color.students_ranking_screen_background),
                ContextCompat.getColor(context, R.color.students_ranking_pattern_tint)
        )
    }
}
