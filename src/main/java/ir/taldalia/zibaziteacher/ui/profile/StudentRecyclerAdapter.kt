/*
 * Shows HasZibazi students in a RecyclerView, each with a name and a status badge based on
 * ravenTest. submitList replaces the backing list, onBindViewHolder passes each student to
 * ItemHolder.bind, and bind picks one of three styling methods. All three set totalNumber
 * visibility, the background color, the number text and the icon color, so a reused row is fully
 * restyled.
 */
package ir.taldalia.zibaziteacher.ui.profile

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibaziteacher.databinding.StudentsListViewBinding
import ir.taldalia.zibaziteacher.model.school.ZibaziSignInStatus.HasZibazi
import ir.taldalia.zibaziteacher.util.gone
import ir.taldalia.zibaziteacher.util.visible

class StudentRecyclerAdapter() : RecyclerView.Adapter<StudentRecyclerAdapter.ItemHolder>() {

    var isEditable = true
    var isClickable = true

    inner class ItemHolder(private val binding: StudentsListViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(student: HasZibazi) = with(itemView) {
            binding.stdName.text = student.fullName
            // A null score goes to failedTest and -1 goes to falseTestResult. A score of 0 or
            // more, for example 20, goes to successfulTest, which shows 20 beside the total. Other
            // negatives such as -2 match no branch and leave the row as it was last drawn.
            when (student.ravenTest) {
                null -> {
                    failedTest()
                }
                -1 -> {
                    falseTestResult()
                }
                else -> if (student.ravenTest!! >= 0) {
                    successfulTest(student.ravenTest!!)
                }

            }
            binding
        }

        private fun falseTestResult() {

            binding.totalNumber.gone()
            binding.roundBackgroundConstraintLayout.color = Color.parseColor("#FFD699")
            binding.number.text = "ایجاد خطا"
            binding.statusIcon.color = Color.parseColor("#AAAAAA")
        }

        private fun successfulTest(ravenTest: Int) {
            binding.number.text = ravenTest.toString()
            // This is made visible here because the other two states hide it and holders are
            // reused.
            binding.totalNumber.visible()
            binding.roundBackgroundConstraintLayout.color = Color.parseColor("#B2FFCD")
            binding.totalNumber.also {
                binding.statusIcon.color = Color.parseColor("#5EBEF7")
                it.text = " از 36"
            }
        }

        private fun failedTest() {
            binding.totalNumber.gone()
            binding.roundBackgroundConstraintLayout.color = Color.parseColor("#FFB2B6")
            binding.number.text = "انجام نشد."
            binding.statusIcon.color = Color.parseColor("#AAAAAA")
        }

    }

    private val studentList: MutableList<HasZibazi> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = StudentsListViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(studentList[position])
    }

    override fun getItemCount() = studentList.size

    /**
     * Copies the items into the adapter's own list, so later edits to the caller's list are not
     * shown; notifyDataSetChanged then rebinds every row.
     */
    fun submitList(list: List<HasZibazi>) {
        studentList.clear()
        studentList.addAll(list)
        notifyDataSetChanged()
    }
}
