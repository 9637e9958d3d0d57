/*
 * Renders a mixed list of section headers and student status rows in a RecyclerView. submitList
 * replaces the whole backing list, getItemViewType maps each entry's subtype to a view type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the entry back to
 * the subtype its holder expects.
 */
package ir.taldalia.zibaziteacher.ui.student

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.StudentSkillStatusViewBinding
import ir.taldalia.zibaziteacher.databinding.TestResultHeaderBinding
import ir.taldalia.zibaziteacher.model.status.student.ItemType
import ir.taldalia.zibaziteacher.model.status.student.StatusItemList
import ir.taldalia.zibaziteacher.util.logger

class StudentStatusAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The only data the adapter reads, and it is changed only by submitList, so positions passed
     * in by RecyclerView index straight into it.
     */
    private val studentList = mutableListOf<StatusItemList>()

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_DATA = 1
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so Header and StatusItem must cover every subtype. This is
        // what keeps the casts in onBindViewHolder matched to the holder kinds.
        return when (studentList[position]) {
            is StatusItemList.Header -> TYPE_HEADER
            is StatusItemList.StatusItem -> TYPE_DATA
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> {
                val binding = TestResultHeaderBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }

            TYPE_DATA -> {
                val binding = StudentSkillStatusViewBinding.inflate(inflater, parent, false)
                StudentStatusViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int =
        studentList.size

    /**
     * The holder kind was chosen from the same entry's view type, so each cast matches. A position
     * whose entry changed type without notification would throw ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        logger(studentList[position])
        when(holder) {
            is HeaderViewHolder -> {
                holder.bind(studentList[position] as StatusItemList.Header)
            }

            is StudentStatusViewHolder -> {
                holder.bind(studentList[position] as StatusItemList.StatusItem)
            }
        }
    }

    /**
     * Every call clears and refills the list and redraws all rows, with no diffing. An empty list
     * simply shows nothing.
     */
    fun submitList(list: List<StatusItemList>) {
        studentList.clear()
        studentList.addAll(list)
        notifyDataSetChanged()
    }


    inner class HeaderViewHolder(private val viewBinding: TestResultHeaderBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(header: StatusItemList.Header) {
            viewBinding.headerTextView.text = header.title
        }
    }

    inner class StudentStatusViewHolder(private val viewBinding: StudentSkillStatusViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * Only ORANGE gets the attention icon and its own pair of colors. Every other type falls
         * through to the second icon and colors, and the text fields are filled the same way for
         * both.
         */
        fun bind(status: StatusItemList.StatusItem) = with(viewBinding) {
            if (status.type == ItemType.ORANGE) {
                titleButtonView.color = Color.parseColor("#FFB648")
                titleButtonView.drawable = ContextCompat.getDrawable(root.context, R.drawable.attention_icon)
                skillExplanation.color = Color.parseColor("#FFF5E5")
            } else {
                titleButtonView.color = Color.parseColor("#00FF57")
                titleButtonView.drawable = ContextCompat.getDrawable(root.context, R.drawable.bold_add_btn_off)
                skillExplanation.color = Color.parseColor("#E5FFEE")
            }

            titleButtonView.text = status.titleText
            explanationTextView.text = status.text
        }
    }
}
