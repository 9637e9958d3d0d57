/*
 * Shows classrooms as buttons. The button whose id equals the current class id passed at
 * construction is highlighted, and each tap is reported to the caller's callback with the
 * classroom and its position. The adapter owns its list, and submitList replaces it wholesale.
 */
package ir.taldalia.zibaziteacher.ui.dashboard

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibaziteacher.databinding.ClassListViewBinding
import ir.taldalia.zibaziteacher.model.dashboard.Classroom

class ClassroomsListAdapter(
    private val currentClassId: Int?,
    private var clickOnClass : (classroom: Classroom, index : Int) -> Unit,
) : RecyclerView.Adapter<ClassroomsListAdapter.ClassroomViewHolder>() {

    private val classrooms: MutableList<Classroom> = ArrayList()

    /**
     * Uses the classroom id as the item id, which only takes effect when setHasStableIds(true) is
     * called on the adapter.
     */
    override fun getItemId(position: Int): Long {
        return classrooms[position].id.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassroomViewHolder {
        val binding = ClassListViewBinding.inflate(LayoutInflater.from(parent.context))
        return ClassroomViewHolder(binding)
    }

    override fun getItemCount(): Int = classrooms.size

    override fun onBindViewHolder(holder: ClassroomViewHolder, position: Int) {
        holder.bind(classrooms[position], position)
    }

    fun submitList(list: List<Classroom>) {
        classrooms.clear()
        classrooms.addAll(list)
        // Redraws every row, since no per-item difference is computed.
        notifyDataSetChanged()
    }

    inner class ClassroomViewHolder(private val binding: ClassListViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(classroom: Classroom, index: Int) {
            // The currently selected class is highlighted in green
            if (classroom.id == currentClassId && currentClassId != null) {
                binding.classroomButton.color = Color.parseColor("#CCFFCC")
            } else {
                // Every row except the current class gets this colour, and so does every row when
                // currentClassId is null.
                binding.classroomButton.color = Color.parseColor("#B2EBFF")
            }
            binding.classroomButton.text = classroom.classroomData.name
            binding.classroomButton.setOnClickListener {
                // Reports the classroom and the position captured at bind time.
                clickOnClass(classroom, index)
            }
        }
    }
}
