/*
 * Keeps a list of Rank groups and shows one row per non-empty group. submitList replaces all
 * groups and redraws. Both the item count and the binding filter out empty groups on every call,
 * so adapter positions index the filtered list, not the submitted one.
 */
package ir.taldalia.zibaziteacher.ui.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibaziteacher.databinding.RankListItemBinding
import ir.taldalia.zibaziteacher.model.ranking.Rank

class RankListAdapter(
    val rankingCategory: Int,
    val clickOnStudent: (Rank) -> Unit,
) : RecyclerView.Adapter<RankListAdapter.RankListViewHolder>() {

    /**
     * This is the list of users for each category.
     */
    private val rankList = mutableListOf<List<Rank>>()

    inner class RankListViewHolder(
        private val binding: RankListItemBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(studentList: List<Rank>, itemIndex: Int) {
            // onBindViewHolder only passes groups from the filtered list, so here studentList is
            // never empty and the row is always made VISIBLE.
            binding.root.visibility = if (studentList.isEmpty()) View.GONE else View.VISIBLE
        }
    }


    /**
     * The filter runs again on each call. For groups [a], [], [b] the count is 2, and position 1
     * maps to [b].
     */
    override fun getItemCount(): Int = rankList.filter { it.isNotEmpty() }.size

    override fun onBindViewHolder(holder: RankListViewHolder, position: Int) {
        val studentList = rankList.filter { it.isNotEmpty() }[position]
        holder.bind(studentList, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankListViewHolder {
        val binding =
            RankListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

        return RankListViewHolder(binding)
    }

    fun submitList(
        list: List<List<Rank>>,
    ) {
        rankList.clear()
        rankList.addAll(list)
        notifyDataSetChanged()
    }
}
