/*
 * Shows a teacher's class screen: teacher header, daily or weekly class and school battery
 * figures, and a student list in which an "excellent" can be awarded. All view setup runs from an
 * observer on the view lifecycle, which calls initFragment once the view exists and drops the
 * binding and adapter when the view is destroyed. Data comes from the activity-scoped
 * TeacherInfoViewModel, while award requests go through MyClassViewModel, whose sayExcellent flow
 * is collected by SayExcellentCollector. The public onSayExcellent* methods handle loading, error
 * and success, and success plays an animation that moves a cap icon onto the teacher avatar and
 * counts the points up.
 */
package ir.taldalia.zibaziteacher.ui.school

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.FragmentMyClassBinding
import ir.taldalia.zibaziteacher.databinding.PointViewBinding
import ir.taldalia.zibaziteacher.model.excellent.SayExcellentResult
import ir.taldalia.zibaziteacher.model.school.ZibaziSignInStatus
import ir.taldalia.zibaziteacher.ui.splash.TeacherInfoViewModel
import ir.taldalia.zibaziteacher.util.gone
import ir.taldalia.zibaziteacher.util.invisible
import ir.taldalia.zibaziteacher.util.loadClassAvatar
import ir.taldalia.zibaziteacher.util.loadSchoolAvatar
import ir.taldalia.zibaziteacher.util.loadTeacherAvatar
import ir.taldalia.zibaziteacher.util.navigateOnResume
import ir.taldalia.zibaziteacher.util.showStack
import ir.taldalia.zibaziteacher.util.showSuccessSnackBar
import ir.taldalia.zibaziteacher.util.startWithLifecycleBounding
import ir.taldalia.zibaziteacher.util.visible
import kotlinx.coroutines.launch
import retrofit2.HttpException

@AndroidEntryPoint
class MyClassFragment : Hilt_MyClassFragment(R.layout.fragment_my_class) {
    private val viewModel: MyClassViewModel by viewModels()
    private val teacherInfoViewModel: TeacherInfoViewModel by activityViewModels()
    /**
     * Holds the binding only between onCreateView and the view observer's onDestroy; binding
     * throws with !! if it is read outside that span.
     */
    private var _binding: FragmentMyClassBinding? = null
    private var adapter: ClassmateAdapter? = null
    /**
     * A single list instance that submitStudentListToAdapter clears and refills on every sort
     * change.
     */
    private var studentsList: MutableList<ZibaziSignInStatus> = mutableListOf()
    private val binding: FragmentMyClassBinding get() = _binding!!

    /**
     * A getter, so each read builds a new observer; it is read once, in onViewCreated.
     */
    private val viewLifecycleObserver
        get() = object : DefaultLifecycleObserver {
            // Runs for each new view, so initFragment runs again when the view is recreated.
            override fun onCreate(owner: LifecycleOwner) {
                initFragment()
            }

            // Clears both so nothing keeps the destroyed view alive; later binding reads would
            // throw.
            override fun onDestroy(owner: LifecycleOwner) {
                adapter = null
                _binding = null
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so the callback is active only while
        // this fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                customBackHandler()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyClassBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Closes the activity instead of popping the navigation back stack.
     */
    private fun customBackHandler() {
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }

    private fun initFragment() {
        initBinding()
        collectSayExcellentResult()
    }

    /**
     * Launched in the view lifecycle scope, so collection stops when the view is destroyed and
     * restarts with the next initFragment.
     */
    private fun collectSayExcellentResult() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.sayExcellent.collect(SayExcellentCollector(this@MyClassFragment))
    }

    /**
     * Only -1 is ignored; any other value disables the list and avatar clicks and shows the
     * progress bar until error or success turns them back on.
     */
    fun onSayExcellentLoading(percent: Int) {
        if (percent != -1) {
            adapter?.isEnabled = false
            binding.teacherInfoLayout.avatar.isEnabled = false
            binding.progressBar.isVisible = true
        }
    }

    fun onSayExcellentError(error: Throwable) {
        // An HTTP 422 response gets its own message and every other failure a connection-error
        // message; -1 is Snackbar's short duration.
        if (error is HttpException && error.code() == 422) {
            Snackbar.make(requireView(), "شما نمیتوانید برای این دانش آموز آفرین ثبت کنید", -1).show()
        } else {
            Snackbar.make(requireView(), "خطا در برقراری ارتباط", -1).show()
        }
        // Restores the same controls that onSayExcellentLoading turned off, so the screen is
        // usable again after a failure.
        binding.progressBar.isInvisible = true
        adapter?.isEnabled = true
        binding.teacherInfoLayout.avatar.isEnabled = true
    }

    fun onSayExcellentSuccess(data: SayExcellentResult) {
        // Controls are re-enabled before the animation starts, so they do not wait for it to
        // finish.
        binding.progressBar.isInvisible = true
        adapter?.isEnabled = true
        binding.teacherInfoLayout.avatar.isEnabled = true

        val destinationView = binding.teacherInfoLayout.teacherView

        moveAnimation(destinationView, data.body.point).start()
        adapter?.excellentSent()
    }

    private fun initBinding() {
        showStack()

        binding.bottomNavigation.setupWithNavController(findNavController())
        // Without dashboard data the screen sends the user to splash and skips the rest, leaving
        // adapter null and no click listeners set.
        if (teacherInfoViewModel.dashboardData?.body == null) {
            findNavController().navigate(R.id.action_global_splashFragment)
        } else {
            val teacherData = teacherInfoViewModel.dashboardData!!.body
            // A missing point value shows as 0 and a missing name as dashes.
            binding.teacherInfoLayout.teacherView.pointTextView.text = (teacherData?.point ?: 0).toString()
            binding.teacherInfoLayout.nameTextView.text = teacherData?.name ?: "-----"
            binding.classBattery.iconImageView.loadClassAvatar()
            binding.schoolBattery.iconImageView.loadSchoolAvatar()
            binding.schoolBattery.statNameTextView.text =
                " دبستان " + teacherData?.classrooms?.get(teacherInfoViewModel.chosenClassIndex)?.schoolData?.name
            binding.classBattery.statNameTextView.text =
                "کلاس " + (teacherData?.classrooms?.get(teacherInfoViewModel.chosenClassIndex)?.classroomData?.name
                    ?: "-----")

            setDailyInfo()
            setRecyclerViewAdapter()

            // The quiz button hides when testCompleted is true, or when it is not true and
            // testSituation is exactly false; for example testCompleted false with testSituation
            // null keeps it visible.
            when (teacherInfoViewModel.dashboardData?.body?.testCompleted) {
                true -> binding.quizFabButton.gone()
                else -> {
                    if (teacherInfoViewModel.dashboardData?.body?.testSituation == false) {
                        binding.quizFabButton.gone()
                    }
                }
            }

            clickOnButtons()
        }
    }

    /**
     * Passes the adapter a coroutine scope and three callbacks: a student tap opens details, the
     * award callback calls viewModel.sayExcellent, and the third shows a success snackbar.
     */
    private fun setRecyclerViewAdapter() {
        adapter = ClassmateAdapter(
            viewLifecycleOwner.lifecycleScope, ::clickOnDailyStudentInfo, {
                viewModel.sayExcellent(it)
            }, {
                showSuccessSnackBar(it)
            }
        )

        binding.recyclerView.addItemDecoration(StudentItemDecoration())
        binding.recyclerView.adapter = adapter

        // Relies on classInfo being non-null; the placeholder shows only when both lists are
        // empty, with a null notHaveZibazi counted as empty.
        if (teacherInfoViewModel.classInfo!!.body.hasZibazi.isEmpty() && teacherInfoViewModel.classInfo!!.body.notHaveZibazi.isNullOrEmpty()) {
            binding.recyclerView.invisible()
            binding.noStudentExplanationConstraintLayout.visible()
        } else {
            submitStudentListToAdapter(teacherInfoViewModel.classInfo!!.body.hasZibazi.sortedWith(SetupSortComparator()))
        }
    }

    /**
     * Puts the sorted students with a zibazi first, then those without, dropping null entries; for
     * example two with and one without give a list of three in that order.
     */
    private fun submitStudentListToAdapter(sortedStudentsList: List<ZibaziSignInStatus.HasZibazi>) {
        studentsList.clear()
        studentsList.addAll(sortedStudentsList)
        teacherInfoViewModel.classInfo!!.body.notHaveZibazi?.let {
            studentsList.addAll(it.filterNotNull())
        }
        adapter?.submitList(studentsList)
    }

    /**
     * Navigates only while the controller is still on this screen and the fragment is attached, so
     * a repeated tap after navigation has started does not navigate again from another
     * destination.
     */
    fun clickOnDailyStudentInfo(studentPerformance: ZibaziSignInStatus.HasZibazi) {
        val navController = findNavController()
        if (navController.currentDestination?.label == "fragment_my_class" && isAdded) {
            val action = MyClassFragmentDirections.actionMyClassFragmentToStudentFragment(
                studentPerformance.zibaziId, studentPerformance.fullName,
                studentPerformance.testSituationNumber
            )
            navController.navigate(action)
        }
    }

    /**
     * Missing classroom or school data gives 0, shown as "0 %" with an empty progress bar.
     */
    private fun setDailyInfo() {
        val dailyClassBattery =
            teacherInfoViewModel.dashboardData!!.body?.classrooms?.get(
                teacherInfoViewModel.chosenClassIndex
            )?.classroomData?.dailyBattery ?: 0
        val dailySchoolBattery =
            teacherInfoViewModel.dashboardData!!.body?.classrooms?.get(
                teacherInfoViewModel.chosenClassIndex
            )?.schoolData?.dailyBattery ?: 0

        binding.classBattery.batteryToday.batteryTextView.text =
            dailyClassBattery.toString() + " %"
        binding.schoolBattery.batteryToday.batteryTextView.text =
            dailySchoolBattery.toString() + " %"
        binding.classBattery.mainProgressView.progress =
            dailyClassBattery
        binding.schoolBattery.mainProgressView.progress =
            dailySchoolBattery
    }

    /**
     * Fills the same text and progress views as setDailyInfo, so switching tabs overwrites one set
     * of figures with the other.
     */
    private fun setWeeklyInfo() {
        val weeklyClassBattery = teacherInfoViewModel.dashboardData!!.body?.classrooms?.get(
            teacherInfoViewModel.chosenClassIndex
        )?.classroomData?.weeklyBattery ?: 0
        val weeklySchoolBattery =
            teacherInfoViewModel.dashboardData!!.body?.classrooms?.get(
                teacherInfoViewModel.chosenClassIndex
            )?.schoolData?.weeklyBattery ?: 0

        binding.classBattery.batteryToday.batteryTextView.text =
            weeklyClassBattery.toString() + " %"
        binding.schoolBattery.batteryToday.batteryTextView.text =
            weeklySchoolBattery.toString() + " %"
        binding.classBattery.mainProgressView.progress =
            weeklyClassBattery
        binding.schoolBattery.mainProgressView.progress =
            weeklySchoolBattery
    }

    private fun clickOnButtons() {
        with(binding) {
            quizFabButton.setOnClickListener {
                this@MyClassFragment.navigateOnResume(
                    R.id.action_myClassFragment_to_quizInformationFragment,
                    "fragment_my_class"
                )
            }
            teacherInfoLayout.avatar.setOnClickListener {
                this@MyClassFragment.navigateOnResume(
                    R.id.action_myClassFragment_to_profileFragment,
                    "fragment_my_class"
                )
            }
            // Sets isWeekly on the adapter before submitting the weekly-sorted list, then marks
            // this button active and greys out the daily one.
            weekListButton.setOnClickListener {
                setWeeklyInfo()
                adapter?.isWeekly = true
                this@MyClassFragment.submitStudentListToAdapter(
                    teacherInfoViewModel.classInfo!!.body.hasZibazi.sortedWith(WeeklySortComparator())
                )
                weekListButton.color = Color.parseColor("#FFDD00")
                weekListButton.strokeColor = Color.BLACK

                todayListButton.color = Color.parseColor("#EBEBEB")
                todayListButton.strokeColor = Color.parseColor("#EBEBEB")
            }
            // Mirrors the weekly handler: daily figures, isWeekly false, daily sort order and
            // swapped button colours.
            todayListButton.setOnClickListener {
                setDailyInfo()
                adapter?.isWeekly = false
                this@MyClassFragment.submitStudentListToAdapter(
                    teacherInfoViewModel.classInfo!!.body.hasZibazi.sortedWith(DailySortComparator())
                )
                todayListButton.color = Color.parseColor("#FFDD00")
                todayListButton.strokeColor = Color.BLACK

                weekListButton.color = Color.parseColor("#EBEBEB")
                weekListButton.strokeColor = Color.parseColor("#EBEBEB")
            }
            // Uses the same current-destination guard as clickOnDailyStudentInfo against
            // navigating twice.
            classroomStatusButton.setOnClickListener {
                val navController = findNavController()
                if (navController.currentDestination?.label == "fragment_my_class" && isAdded) {
                    navController.navigate(R.id.action_myClassFragment_to_classroomStatusFragment)
                }
            }

            teacherInfoLayout.backButton.gone()
        }

    }

    /**
     * Builds a set that first runs the cap's move and shrink together, then counts the point text
     * up from the old total to the new one.
     */
    private fun moveAnimation(destinationView: PointViewBinding, point: Int): AnimatorSet {
        binding.cap.isVisible = true
        // Scales the cap from full size to zero; its AccelerateInterpolator is replaced, because
        // the enclosing AnimatorSet's DecelerateInterpolator is applied to every child.
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = 1500
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener {
            binding.cap.scaleY = animator.animatedValue as Float
            binding.cap.scaleX = animator.animatedValue as Float
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}

            // Clears the shrunk image so nothing stays drawn while the point counter runs.
            override fun onAnimationEnd(p0: Animator) {
                binding.cap.setImageResource(0)
            }

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationRepeat(p0: Animator) {}
        })


        // Translation is the gap between edges; for example an avatar right edge at 900 and a cap
        // right edge at 600 give translationX 300.
        val destinationX = destinationView.avatarImage.right - binding.cap.right
        val destinationY = destinationView.avatarImage.top - binding.cap.top
        val moveXAnimator =
            ObjectAnimator.ofFloat(binding.cap, View.TRANSLATION_X, destinationX.toFloat())
        moveXAnimator.duration = 1000

        val moveYAnimator =
            ObjectAnimator.ofFloat(binding.cap, View.TRANSLATION_Y, destinationY.toFloat())
        moveYAnimator.duration = 1000

        // Counts from the stored points to stored plus award, for example 40 to 45 with an award
        // of 5, over ValueAnimator's default duration because none is set.
        val animator2 = ValueAnimator.ofFloat(
            teacherInfoViewModel.dashboardData!!.body?.point?.toFloat() ?: 0f,
            teacherInfoViewModel.dashboardData!!.body?.let { it.point + point }?.toFloat() ?: 0f
        ).apply {
            addUpdateListener {
                binding.teacherInfoLayout.teacherView.pointTextView.text =
                    (it.animatedValue as Float).toInt().toString()
            }
        }

        val animationSet = AnimatorSet().apply {
            playTogether(moveXAnimator, moveYAnimator, animator)
            interpolator = DecelerateInterpolator()
            addListener(MoveAnimationEndListener())
        }
        val animatorSet = AnimatorSet().apply {
            // playSequentially starts the counter only after the move, shrink and
            // MoveAnimationEndListener's set have finished.
            playSequentially(animationSet, animator2)
        }

        animatorSet.startWithLifecycleBounding(viewLifecycleOwner.lifecycle)

        // This listener is added after startWithLifecycleBounding is called.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}

            // Restores the cap to full size, hidden, with its teacher image, and places it at a
            // fifth of the helper view's position, ready for the next award.
            override fun onAnimationEnd(p0: Animator) {
                binding.cap.scaleY = 1f
                binding.cap.scaleX = 1f
                binding.cap.invisible()
                binding.cap.setImageResource(R.drawable.teacher)
                binding.cap.translationY = binding.capHelperView.y / 5
                binding.cap.translationX = binding.capHelperView.x / 5
                // Sets the exact sum because the animated float is truncated on each frame, and keeps
                // it as the teacher's points so the next award counts on from it.
                teacherInfoViewModel.dashboardData!!.body?.let { it.point += point }
                binding.teacherInfoLayout.teacherView.pointTextView.text =
                    teacherInfoViewModel.dashboardData!!.body?.point.toString()
            }

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationRepeat(p0: Animator) {}
        })

        return animatorSet
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so an avatar changed elsewhere shows up on return. It skips the
        // load when the dashboard body is absent.
        teacherInfoViewModel.dashboardData?.body?.let {
            binding.teacherInfoLayout.avatar.loadTeacherAvatar(it.avatarId)
        }
    }
}
