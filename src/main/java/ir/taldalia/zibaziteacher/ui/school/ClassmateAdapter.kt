/*
 * Lists students in two row kinds, chosen by the sealed ZibaziSignInStatus subtype: full rows with
 * test progress, neuron and battery figures, or plain rows with a name and avatar. submitList
 * replaces the data and redraws everything. Sending praise is a round trip: a button tap calls the
 * sayExcellent callback and records the row position, and the host later calls excellentSent,
 * which flips the row's sayExcellentAvailable flag, shows a snackbar and redraws that row.
 * isWeekly picks daily or weekly figures, and isEnabled gates the praise button; both are read at
 * bind or click time.
 */
package ir.taldalia.zibaziteacher.ui.school

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibaziteacher.databinding.NotEnterdZibziStudentLayoutBinding
import ir.taldalia.zibaziteacher.databinding.StudentDailyLayoutBinding
import ir.taldalia.zibaziteacher.model.school.ZibaziSignInStatus
import ir.taldalia.zibaziteacher.util.defaultStudentAvatar
import ir.taldalia.zibaziteacher.util.getAvatarDir
import ir.taldalia.zibaziteacher.util.gone
import ir.taldalia.zibaziteacher.util.loadAvatarWithItems
import ir.taldalia.zibaziteacher.util.loadStudentAvatar
import ir.taldalia.zibaziteacher.util.visible
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout
import kotlinx.coroutines.CoroutineScope

class ClassmateAdapter(
    val coroutineScope: CoroutineScope,
    private var clickOnStudent: (ZibaziSignInStatus.HasZibazi) -> Unit,
    private val sayExcellent: (Int) -> Unit,
    private val showSnackBar: (message: String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isWeekly: Boolean = false
    var isEnabled: Boolean = true
    private val classmates: MutableList<ZibaziSignInStatus> =
        mutableListOf()
    /**
     * This is -1 until a praise tap records a row, so excellentSent relies on a click having set
     * it first.
     */
    private var sayExcellentPosition : Int = -1

    companion object {
        /**
         * The daily battery level a student needs before the praise button can be used.
         */
        private const val MAXIMUM_BATTERY_PER_DAY = 4
        private const val HAS_ZIBAZI = 0
        private const val NOT_HAVE_ZIBAZI = 1
    }

    override fun getItemViewType(position: Int): Int {
        val zibazi = classmates[position]

        // The `when` is exhaustive over the sealed type, so adding a subtype makes this fail to
        // compile until it is mapped.
        return when (zibazi) {
            is ZibaziSignInStatus.HasZibazi -> HAS_ZIBAZI
            is ZibaziSignInStatus.NotHaveZibazi -> NOT_HAVE_ZIBAZI
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            HAS_ZIBAZI -> {
                val binding = StudentDailyLayoutBinding.inflate(inflater, parent, false)
                ClassmateViewHolder(binding)
            }
            NOT_HAVE_ZIBAZI -> {
                val binding = NotEnterdZibziStudentLayoutBinding.inflate(inflater, parent, false)
                NotHaveZibaziViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int = classmates.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because getItemViewType chose the holder type from the same item at this
        // position.
        when (holder) {
            is ClassmateViewHolder -> holder.bind(classmates[position] as ZibaziSignInStatus.HasZibazi, position)
            is NotHaveZibaziViewHolder -> holder.bind(classmates[position] as ZibaziSignInStatus.NotHaveZibazi)
        }
    }

    fun submitList(list: List<ZibaziSignInStatus>) {
        classmates.run {
            clear()
            addAll(list)
        }
        notifyDataSetChanged()
    }
    fun excellentSent() {
        // Reads the row recorded by the last praise click; the item must still be a HasZibazi for
        // anything to happen.
        val classmate = classmates[sayExcellentPosition]
        if (classmate is ZibaziSignInStatus.HasZibazi) {
            // Update the classmate's excellent flag
            classmate.sayExcellentAvailable = !classmate.sayExcellentAvailable
            showSnackBar("آفرین برای ${classmate.fullName} ارسال شد.")

            // Notify the adapter that the classmate's excellent flag has been updated
            notifyItemChanged(sayExcellentPosition)
        }
    }

    inner class ClassmateViewHolder(
        private val binding: StudentDailyLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SuspiciousIndentation", "NotifyDataSetChanged")
        fun bind(
            classmate: ZibaziSignInStatus.HasZibazi,
            position: Int
        ) {
            // The getter builds a new list on each access, so it is read once into a local.
            val testViews = testViews
            // All nine markers are reset to white first, because a recycled holder still carries
            // the previous student's colors.
            repeat(9) {
                testViews[it].color = Color.WHITE
            }
            // For example, testSituationNumber 3 colors views 0 to 2 green, makes view 3 orange
            // and leaves views 4 to 8 white; with 9, all are green and none is orange.
            for (i in 0 until classmate.testSituationNumber) {
                testViews[i].color = Color.parseColor("#00FF57")

            }
            // The orange "current" marker is drawn only while fewer than 9 tests are done.
            if (classmate.testSituationNumber < 9)
                testViews[classmate.testSituationNumber].color = Color.parseColor("#FFB648")
            if (isWeekly) {
                binding.batteryViewConstraintLayout.gone()
                binding.weeklyBatteryConstraintLayout.visible()
                binding.neuronView.text = classmate.weeklyNeuron.toString()
            } else {
                binding.batteryViewConstraintLayout.visible()
                binding.weeklyBatteryConstraintLayout.gone()
                binding.neuronView.text = classmate.dailyNeuron.toString()
            }
            binding.apply {

                weeklyBattery.text = " +${classmate.weeklyBattery} "
                // Integer percent, for example 7 * 100 / 20 = 35.
                weeklyBatteryProgressBar.progress =
                    classmate.weeklyBattery * 100 / (classmate.totalBattery)
                sayExcellentButton.visibility =
                    if (classmate.sayExcellentAvailable) View.VISIBLE else View.INVISIBLE
                batteryView.setBatteryLevel(classmate.dailyBattery)
                rankingNameTextView.text = classmate.fullName
                // The three branches cover every combination of the flag and the threshold, so the
                // visibility set just above is always overwritten: not yet sent with battery at
                // least 4 shows the active label, already sent shows the lighter button with green
                // text, and battery below 4 hides the button.
                if (!classmate.sayExcellentAvailable && classmate.dailyBattery >= MAXIMUM_BATTERY_PER_DAY) {
                    sayExcellentButton.visibility = View.VISIBLE
                    excellentTextView.text = "آفرین"
                } else if (classmate.sayExcellentAvailable) {
                    sayExcellentButton.visibility = View.VISIBLE
                    sayExcellentButton.color = Color.parseColor("#EEFFFFFF")
                    excellentTextView.setTextColor(Color.parseColor("#10b96b"))
                    excellentTextView.text = "ثبت شد"
                } else if (classmate.dailyBattery < MAXIMUM_BATTERY_PER_DAY) {
                    sayExcellentButton.visibility = View.GONE
                }
                // A tap sends praise only when the adapter is enabled, praise has not been sent,
                // and the daily battery reaches the threshold; the flag itself changes later, in
                // excellentSent.
                sayExcellentButton.setOnClickListener {
                    if (isEnabled) {
                        if (!classmate.sayExcellentAvailable) {
                            if (classmate.dailyBattery >= MAXIMUM_BATTERY_PER_DAY) {
                                sayExcellent(classmate.zibaziId)
                                sayExcellentPosition = position

                            }
                        }
                    }
                }
                // The avatar value is passed through toInt for its directory, so it must be
                // numeric text.
                avatarImageViewRoundConstraintLayout.loadAvatarWithItems(
                    avatar = classmate.avatar,
                    scope = coroutineScope,
                    defaultAvatarProvider = { defaultStudentAvatar() },
                    avatarDirProvider = { avatar -> getAvatarDir(avatar.toInt()) }
                )
                root.setOnClickListener {
                clickOnStudent(classmate)
            }

            }

        }



        /**
         * The nine test markers in display order; the index matches the count of tests done.
         */
        private val testViews : List<RoundBackgroundConstraintLayout>
            get() = listOf(
                binding.testView1, binding.testView2,
                binding.testView3, binding.testView4, binding.testView5, binding.testView6,
                binding.testView7, binding.testView8, binding.testView9
            )
    }

    inner class NotHaveZibaziViewHolder(
        private val viewBinding: NotEnterdZibziStudentLayoutBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(student: ZibaziSignInStatus.NotHaveZibazi) {
            viewBinding.apply {
                rankingNameTextView.text = student.fullName
                avatarImageViewRoundConstraintLayout.loadStudentAvatar(student.kidProfileId.toString())
            }
        }
    }
}
