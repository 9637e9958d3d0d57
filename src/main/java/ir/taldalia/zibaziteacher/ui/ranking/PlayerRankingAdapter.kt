/*
 * Shows a flat list of Rank entries in a RecyclerView, one row per entry with avatar, rank flag,
 * rank number, name, city and subject amount. submitList replaces the whole backing list, and
 * onBindViewHolder hands each Rank to the holder's bind. The row background color is set once,
 * when the holder is created. getItemViewType alternates the view type by position, and
 * onCreateViewHolder maps that type to one of the two constructor colors, so rows of each parity
 * keep their own holders. The rankingCategory given at construction picks the avatar loader and
 * the flag drawable for every row.
 */
package ir.taldalia.zibaziteacher.ui.ranking

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.PlayerRankingItemBinding
import ir.taldalia.zibaziteacher.model.avatar.show.UserAvatar
import ir.taldalia.zibaziteacher.model.ranking.Rank
import ir.taldalia.zibaziteacher.ui.glory.Ranking
import ir.taldalia.zibaziteacher.util.defaultStudentAvatar
import ir.taldalia.zibaziteacher.util.getAvatarDir
import ir.taldalia.zibaziteacher.util.loadAvatarWithItems
import ir.taldalia.zibaziteacher.util.loadClassAvatar
import ir.taldalia.zibaziteacher.util.loadImageFromResourcesAsync
import ir.taldalia.zibaziteacher.util.loadSchoolAvatar
import ir.taldalia.zibaziteacher.util.loadTeacherAvatar
import ir.taldalia.zibaziteacher.util.setBackgroundResourceAsync
import kotlinx.coroutines.CoroutineScope

class PlayerRankingAdapter(
    private val rankingCategory: Int,
    private val rankingSubjectResourceId: Int,
    private val oddIndexItemsBackgroundColor: Int,
    private val evenIndexItemsBackgroundColor: Int,
    val coroutineScope: CoroutineScope,
) : RecyclerView.Adapter<PlayerRankingAdapter.PlayerRankingViewHolder>() {

    companion object {
        private const val ODD_ITEM_VIEW_TYPE = 1
        private const val EVEN_ITEM_VIEW_TYPE = 0
    }

    /**
     * Backing data owned by the adapter; only submitList writes to it.
     */
    private val rankList = mutableListOf<Rank>()

    inner class PlayerRankingViewHolder(
        private val binding: PlayerRankingItemBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        // Every view is set on each call because a recycled holder still shows the previous row's
        // data. For the same reason a null city writes empty text instead of leaving the view
        // untouched.
        fun bind(rank: Rank) {
            with(binding) {
                val avatar = rank.avatar
                val context = binding.root.context

                loadAvatar(avatar, context)

                val rankValue = rank.rank
                loadFlagImage(rankValue)
                subjectAmountTextView.text = rank.subjectAmount.toString()
                rankTextView.text = rank.rank.toString()

                rankingNameTextView.text = rank.name
                val cityValue = rank.city
                if (cityValue != null) {
                    binding.stateAndCityTextView.text = cityValue
                } else {
                    binding.stateAndCityTextView.text = ""
                }
            }
        }

        // Ranks below 6 (for example 1 to 5) share flag_color_2. Rank 6 and above gets the
        // category flag, and so does zero or a negative value.
        private fun loadFlagImage(rank: Int) = if (rank < 6)
            binding.rankTextView.setBackgroundResourceAsync(R.drawable.flag_color_2)
        else
            loadRankingCategorySpecificFlag()

        private fun loadRankingCategorySpecificFlag() {
            // Any category other than teachers, students or classes falls back to the schools
            // flag.
            val flagResId = when (rankingCategory) {
                Ranking.TEACHERS_RANKING -> R.drawable.teachers_ranking_flag
                Ranking.STUDENTS_RANKING -> R.drawable.students_ranking_flag
                Ranking.CLASSES_RANKING -> R.drawable.classes_ranking_flag
                else -> R.drawable.schools_ranking_flag
            }
            binding.rankTextView.setBackgroundResourceAsync(flagResId)
        }


        // For category 1, the image (and any load still running) is cleared when avatar is null.
        private fun loadAvatar(avatar: UserAvatar?, context: Context) = when (rankingCategory) {
            // Category 0, and any category not matched below, loads the school avatar.
            0 -> binding.avatarImageView.loadSchoolAvatar()
            Ranking.TEACHERS_RANKING -> {
                avatar?.let {
                    binding.avatarImageView.loadTeacherAvatar(it.id)
                } ?: Glide.with(context).clear(binding.avatarImageView)
            }
            // Student avatars are composed through the adapter's coroutine scope. The first lambda
            // supplies the default avatar, and the second maps an avatar id, converted to Int, to
            // its directory.
            Ranking.STUDENTS_RANKING -> binding.avatarImageView.loadAvatarWithItems(
                avatar,
                coroutineScope,
                { defaultStudentAvatar() },
                { id -> getAvatarDir(id.toInt()) }
            )
            Ranking.CLASSES_RANKING -> binding.avatarImageView.loadClassAvatar()
            else -> binding.avatarImageView.loadSchoolAvatar()
        }

    }

    /**
     * Clears and refills the existing list rather than swapping the reference.
     * notifyDataSetChanged then rebinds all rows, with no per-item diffing or animation.
     */
    fun submitList(list: List<Rank>) {
        rankList.clear()
        rankList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PlayerRankingViewHolder {
        val binding = PlayerRankingItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).apply {
            // The color is applied at creation, not in bind, so it stays with the holder for its
            // whole life. It comes out right only because getItemViewType keeps holders of
            // different parity apart.
            root.color = getRankingItemBackgroundColor(viewType)
            // The subject icon is the same for every row, so it is loaded once per created holder
            // instead of on every bind.
            achievementImageView.loadImageFromResourcesAsync(rankingSubjectResourceId)
        }
        return PlayerRankingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return rankList.size
    }

    override fun onBindViewHolder(holder: PlayerRankingViewHolder, position: Int) {
        holder.bind(rankList[position])
    }


    /**
     * Position 0 gives (0 + 1) % 2 = 1, which is the odd type; position 1 gives 0, the even type.
     * The first, third and fifth rows therefore use oddIndexItemsBackgroundColor, counting rows
     * from one.
     */
    override fun getItemViewType(position: Int): Int {
        val isEven = (position + 1) % 2 == 0
        return if (isEven) EVEN_ITEM_VIEW_TYPE else ODD_ITEM_VIEW_TYPE
    }

    /**
     * Receives a view type, not an adapter position; an unknown type falls back to the odd color.
     */
    @ColorInt
    private fun getRankingItemBackgroundColor(position: Int) =
        when (position) {
            EVEN_ITEM_VIEW_TYPE -> evenIndexItemsBackgroundColor
            ODD_ITEM_VIEW_TYPE -> oddIndexItemsBackgroundColor
            else -> oddIndexItemsBackgroundColor
        }


}
