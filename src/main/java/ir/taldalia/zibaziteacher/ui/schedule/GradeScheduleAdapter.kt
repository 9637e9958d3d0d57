/*
 * Shows game groups as rows, each with a header button that expands or collapses a nested list of
 * games. setData replaces the whole backing list and redraws every row. On each bind, the row's
 * expandedView flag shows or hides the nested area, and a tap on the row flips that flag on the
 * GamesList object and redraws only that row. Game taps go straight to the constructor callback
 * through a nested GameDescriptionAdapter.
 */
package ir.taldalia.zibaziteacher.ui.schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.GradeGamesViewBinding
import ir.taldalia.zibaziteacher.model.game.GameDescription
import ir.taldalia.zibaziteacher.model.game.GamesList
import ir.taldalia.zibaziteacher.util.logger

class GradeScheduleAdapter(
    private  val clickOnPlayGameButton : (GameDescription) -> Unit
) : RecyclerView.Adapter<GradeScheduleAdapter.GradeScheduleViewHolder>() {

    /**
     * The adapter owns this list, and only setData changes it, so any other change to it must be
     * followed by a notify call.
     */
    private val gradeList: MutableList<GamesList> = mutableListOf()

    inner class GradeScheduleViewHolder(val viewBinding: GradeGamesViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(gradeSchedule: GamesList, position: Int) {
            logger(
                "0: ${gradeSchedule.expandedView}",
                "ijcoaijewdoalwejlozwjeozwejdwoej"
            )
            viewBinding.recyclerViewConstraintLayout.visibility = if (gradeSchedule.expandedView) View.VISIBLE else View.GONE
            viewBinding.root.setOnClickListener {
                // The flag is stored on the model object, not the view, so a recycled holder shows
                // the right expanded state; position is the one captured when the row was bound.
                gradeSchedule.expandedView = gradeSchedule.expandedView.not()
                notifyItemChanged(position)
            }
            viewBinding.gradeButton.text = gradeSchedule.text
            // A fresh inner adapter is built on every bind, so a recycled row never shows games
            // left over from the row it held before.
            val itemAdapter = GameDescriptionAdapter(clickOnPlayGameButton)
            viewBinding.gameRecyclerView.adapter = itemAdapter
            itemAdapter.submitList(gradeSchedule.games)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradeScheduleViewHolder {
        val itemLayoutView = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.grade_games_view, parent, false)
        val binding = GradeGamesViewBinding.bind(itemLayoutView)
        return GradeScheduleViewHolder(binding)
    }

    override fun getItemCount(): Int = gradeList.size


    override fun onBindViewHolder(holder: GradeScheduleViewHolder, position: Int) {
        holder.bind(gradeSchedule = gradeList[position], position = position)
    }

    fun setData(list: List<GamesList>) {
        this.gradeList.apply {
            clear()
            addAll(list)
        }
        notifyDataSetChanged()
    }
}
