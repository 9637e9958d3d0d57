/*
 * Shows one student's progress screen for a teacher. The student status is requested by the id
 * from the navigation arguments, and the view model's flow is collected to drive a loading view,
 * an error path or the result rendering. A successful result fills the per-skill rows of the hoosh
 * and dars panels and is cached in `viewModel.studentInfo`. The three tab click handlers later
 * read that cache to switch panels. Setup runs when the view lifecycle is created, and the binding
 * is released when that lifecycle is destroyed, so every view access assumes a live view.
 */
package ir.taldalia.zibaziteacher.ui.student

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.FragmentStudentBinding
import ir.taldalia.zibaziteacher.databinding.StudentGameStatisticsBinding
import ir.taldalia.zibaziteacher.databinding.TabViewBinding
import ir.taldalia.zibaziteacher.model.status.student.Body
import ir.taldalia.zibaziteacher.model.status.student.ItemType
import ir.taldalia.zibaziteacher.model.status.student.StatusItemList
import ir.taldalia.zibaziteacher.ui.splash.TeacherInfoViewModel
import ir.taldalia.zibaziteacher.util.State
import ir.taldalia.zibaziteacher.util.defaultStudentAvatar
import ir.taldalia.zibaziteacher.util.getAvatarDir
import ir.taldalia.zibaziteacher.util.gone
import ir.taldalia.zibaziteacher.util.loadAvatarWithItems
import ir.taldalia.zibaziteacher.util.loadTeacherAvatar
import ir.taldalia.zibaziteacher.util.logger
import ir.taldalia.zibaziteacher.util.showErrorSnackBar
import ir.taldalia.zibaziteacher.util.visible
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import retrofit2.HttpException

@AndroidEntryPoint
class StudentFragment : Hilt_StudentFragment() {

    /**
     * Non-null only between onCreateView and the view lifecycle's onDestroy; the observer below
     * clears it there.
     */
    private var _viewBinding: FragmentStudentBinding? = null
    /**
     * Throws if read while no view exists, so only code tied to the view lifecycle may use it.
     */
    private val viewBinding: FragmentStudentBinding get() = _viewBinding!!
    private val navArgs by navArgs<StudentFragmentArgs>()
    /**
     * Shared with the activity, so the teacher dashboard data loaded elsewhere is read here
     * without a new request.
     */
    private val teacherInfoViewModel: TeacherInfoViewModel by activityViewModels()
    private val viewModel: StudentViewModel by viewModels()
    private val skillAdapter = StudentStatusAdapter()
    /**
     * Rows for the skill list: a header followed by its items, per colour group; rebuilt from
     * scratch by setRecyclerViews on each success.
     */
    private var testResultList: MutableList<StatusItemList> = arrayListOf()


    /**
     * Registered on the view lifecycle in onViewCreated, so initFragment runs once for each new
     * view and the binding is dropped with each destroyed view.
     */
    private val viewLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            initFragment()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            _viewBinding = null
        }
    }

    /**
     * The request is started before collection begins; the collector is started next, in the same
     * call, and receives the state the view model exposes.
     */
    private fun initFragment() {
        viewModel.getStudentStatus(navArgs.studentId)
        collectStudentStatus()
        setHeaderInfo()
        // All panels are hidden here; the dars tab is then given the zero width that the click
        // handlers give the selected tab, so dars is the initial tab.
        resetTabViews()
        viewBinding.darsGameButton.root.layoutParams.width = 0
        setStudentNameAndAvatar()
        clickOnButtons()
    }

    /**
     * Called on success; makes the dars tab look active with the same colours activeTabView uses
     * and sets the tab labels and icons.
     */
    private fun setTabsInfo() {
        viewBinding.studentScoreView.root.visible()
        viewBinding.darsGameButton.tabRootView.color = Color.parseColor("#FFDD02")
        viewBinding.darsGameButton.tabRootView.strokeColor = Color.BLACK
        viewBinding.darsGameButton.tabText.visible()
        viewBinding.testButton.tabText.text = "تست ها"
        viewBinding.hooshGameButton.tabText.text = "هوش بازی ها"
        viewBinding.darsGameButton.tabText.text = "درس بازی ها"
        viewBinding.testButton.iconImageView.setImageResource(R.drawable.test_icon)
        viewBinding.darsGameButton.iconImageView.setImageResource(R.drawable.darsbazi_icon)
    }

    /**
     * Builds the test rows from the cached studentInfo, so viewModel.studentInfo must be assigned
     * first. Example: 2 green and 1 orange items give 5 rows: green header, 2 items, orange
     * header, 1 item.
     */
    private fun setRecyclerViews() = with(viewBinding) {
        skillRecyclerView.adapter = skillAdapter
        skillRecyclerView.addItemDecoration(StudentStatusItemDecoration())
        // A new list instance each time, so repeated successes do not append to the rows of an
        // earlier result.
        testResultList = arrayListOf()
        if (!viewModel.studentInfo?.tests?.green.isNullOrEmpty() || !viewModel.studentInfo?.tests?.orange.isNullOrEmpty()
        ) {
            if (!viewModel.studentInfo?.tests?.green.isNullOrEmpty()) {
                val headerTitle =
                    viewModel.studentInfo?.name + " توی این مهارت\u200cها توانایی بیشتری داره"
                createHeader(headerTitle = headerTitle, headerType = ItemType.GREEN)
                createStatusItemList(viewModel.studentInfo!!.tests?.green, ItemType.GREEN)
            }
            if (!viewModel.studentInfo?.tests?.orange.isNullOrEmpty()) {
                createHeader(headerTitle = "اما توی این مهارت\u200cها نیاز به تلاش بیشتری داره",
                    headerType = ItemType.ORANGE)
                createStatusItemList(viewModel.studentInfo!!.tests?.orange, ItemType.ORANGE)
            }

            // Submitted only when at least one group has items; otherwise the adapter keeps
            // whatever it held.
            skillAdapter.submitList(testResultList)
        }

        // Runs whether or not rows were built, ending the loading animation and then hiding the
        // loading view.
        loadingView.completeLoading { viewBinding.loadingView.gone() }
    }

    /**
     * Stamps every item with the group type so items and their header share a type; a null list
     * adds nothing.
     */
    private fun createStatusItemList(statusList: List<StatusItemList.StatusItem>?, itemType: ItemType) {
        statusList?.map { it.copy(type = itemType) }?.let { testResultList.addAll(it) }
    }

    private fun createHeader(
        headerTitle: String, headerType: ItemType,
    ) {
        testResultList.add(StatusItemList.Header(title = headerTitle, type = headerType))
    }


    /**
     * Returns every tab to its unselected look and hides all panels; each tab handler calls this
     * first, then shows only its own panel.
     */
    private fun resetTabViews() = with(viewBinding) {
        hooshStatusScrollView.gone()
        darsStatusScrollView.gone()
        skillRecyclerView.gone()
        hooshGameButton.tabText.gone()
        darsGameButton.tabText.gone()
        studentScoreView.root.gone()
        testButton.tabText.gone()
        noTestTextView.gone()
        testButton.root.layoutParams.width = WRAP_CONTENT
        hooshGameButton.root.layoutParams.width = WRAP_CONTENT
        darsGameButton.root.layoutParams.width = WRAP_CONTENT
        hooshGameButton.tabRootView.color = Color.parseColor("#EBEBEB")
        hooshGameButton.tabRootView.strokeColor = Color.parseColor("#EBEBEB")
        testButton.tabRootView.color = Color.parseColor("#EBEBEB")
        testButton.tabRootView.strokeColor = Color.parseColor("#EBEBEB")
        darsGameButton.tabRootView.color = Color.parseColor("#EBEBEB")
        darsGameButton.tabRootView.strokeColor = Color.parseColor("#EBEBEB")
    }

    private fun clickOnButtons() = with(viewBinding) {
        // This listener is on the hoosh tab's root view, while the other two tabs listen on
        // tabRootView.
        hooshGameButton.root.setOnClickListener {

            resetTabViews()
            hooshGameButton.root.layoutParams.width = 0
            hooshStatusScrollView.visible()
            // Missing hoosh data shows as 0 of 0, which setRankViewInfo turns into an empty
            // progress bar.
            val value1 = viewModel.studentInfo?.hoosh?.totalPlayed ?: 0
            val value2 = viewModel.studentInfo?.hoosh?.totalGames ?: 0
            val title = getString(R.string.done_hoosh_games)
            setRankViewInfo(value1, value2, title, R.drawable.hooshbrain_icon)
            activeTabView(hooshGameButton)

        }
        testButton.tabRootView.setOnClickListener {
            resetTabViews()
            studentScoreView.root.visible()
            testButton.root.layoutParams.width = 0
            // The score card is filled only when a status has been cached; before the first
            // success the tab switches but keeps its old texts.
            viewModel.studentInfo?.let { setTestInfo(it) }
            activeTabView(testButton)
            // The choice between the list and the empty-tests text depends only on tests being
            // non-null, not on whether its lists have items.
            if (viewModel.studentInfo?.tests != null) {
                skillRecyclerView.visible()
            } else {
                noTestTextView.visible()
            }

        }
        darsGameButton.tabRootView.setOnClickListener {
            resetTabViews()
            darsGameButton.root.layoutParams.width = 0
            darsStatusScrollView.visible()
            val value1 = viewModel.studentInfo?.dars?.totalPlayed ?: 0
            val value2 = viewModel.studentInfo?.dars?.totalGames ?: 0
            val title = getString(R.string.done_dars_games)
            setRankViewInfo(value1, value2, title, R.drawable.darsbazi_icon)
            activeTabView(darsGameButton)
        }
        teacherInfoLayout.backButton.setOnClickListener { findNavController().popBackStack() }

    }

    private fun activeTabView(tabView: TabViewBinding) {
        tabView.tabText.visible()
        tabView.tabRootView.color = Color.parseColor("#FFDD02")
        tabView.tabRootView.strokeColor = Color.BLACK
    }

    private fun setStudentNameAndAvatar() = with(viewBinding) {
        studentNameTextView.text = navArgs.studentName
        studentScoreView.avatarImage.setImageResource(R.drawable.student_brain_icon)
    }

    /**
     * Launched in the view lifecycle's scope, so collection stops when the view is destroyed and
     * never touches a cleared binding.
     */
    private fun collectStudentStatus() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.studentStatus.collect { state ->
            when (state) {
                is State.Progress -> viewBinding.loadingView.onLoading(state.progress)
                is State.Success -> onSuccessGetStudentStatus(state.data.body)
                is State.Error -> onErrorGetStudentStatus(state.error)
            }
        }
    }

    /**
     * Three outcomes: 401 or 403 leave the screen after the loading animation ends, 422 whose body
     * contains "problem" leaves at once, and everything else shows the loading view's error state,
     * whose retry button setHeaderInfo wires to a new request.
     */
    private fun onErrorGetStudentStatus(error: Throwable) {
        logger(Log.ERROR, "oiejosjedsoswjedofwejowej")
        logger(error, "oiejosjedsoswjedofwejowej")
        if (error is HttpException && (error.code() == 403 || error.code() == 401)) {
            showErrorSnackBar("لطفا دوباره وارد شوید.")
            viewBinding.loadingView.completeLoading {
                findNavController().popBackStack()

            }
        } else if (error is HttpException && error.code() == 422) {
            // The error body is read as a string here; an OkHttp response body can only be
            // consumed once.
            val response = error.response()?.errorBody()?.string()
            if (response != null && response.contains("problem")) {
                showErrorSnackBar("این کاربر مشکلی دارد.")
                findNavController().popBackStack()
            } else {
                viewBinding.loadingView.onError()
            }
        } else {
            viewBinding.loadingView.onError()
        }

    }

    /**
     * Draws the dars tab as the initial selection: dars counts in the rank view, the dars panel
     * visible and the dars tab highlighted.
     */
    private fun onSuccessGetStudentStatus(studentStatus: Body) {
        viewBinding.studentAvatar.loadAvatarWithItems(avatar = studentStatus.avatar,
            scope = viewLifecycleOwner.lifecycleScope,
            defaultAvatarProvider = { defaultStudentAvatar() },
            avatarDirProvider = { id ->
                getAvatarDir(id.toInt())
            })

        setHooshBaziResultViews(studentStatus)
        setDarsBaziResultViews(studentStatus)
        val value1 = studentStatus.dars.totalPlayed ?: 0
        val value2 = studentStatus.dars.totalGames
        val title = getString(R.string.done_dars_games)
        setRankViewInfo(value1, value2, title, R.drawable.darsbazi_icon)
        setTabsInfo()
        // Shows "-" when there are no tests or no iq value.
        viewBinding.studentScoreView.pointTextView.text = studentStatus.tests?.iq?.toString() ?: "-"
        // Must come before setRecyclerViews and before any tab click, since both read this cached
        // value instead of the parameter.
        viewModel.studentInfo = studentStatus
        viewBinding.darsStatusScrollView.visible()
        setRecyclerViews()


    }

    /**
     * Fills one statistics row per dars subject; a missing success percent shows as 0.
     */
    private fun setDarsBaziResultViews(studentStatus: Body) = with(viewBinding) {
        setResultInfo(mathGamesView, R.drawable.math,
            "ریاضی",
            studentStatus.dars.math.totalPlayed,
            studentStatus.dars.math.succeededPercent ?: 0)
        setResultInfo(literatureGames, R.drawable.write,
            "فارسی",
            studentStatus.dars.literature.totalPlayed,
            studentStatus.dars.literature.succeededPercent ?: 0)
        setResultInfo(scienceGames, R.drawable.science,
            "علوم",
            studentStatus.dars.science.totalPlayed,
            studentStatus.dars.science.succeededPercent ?: 0)
        setResultInfo(mixedGames, R.drawable.mixed,
            "تلفیقی",
            studentStatus.dars.mixed.totalPlayed,
            studentStatus.dars.mixed.succeededPercent ?: 0)

    }

    /**
     * Progress is an integer percent truncated toward zero, e.g. 7 of 20 gives 35 and 2 of 3 gives
     * 66; a total of 0 gives 0 instead of dividing by zero.
     */
    private fun setRankViewInfo(value1: Int, value2: Int, titleText: String, icon: Int) =
        with(viewBinding) {
            rankTitleTextView.text = titleText
            statusIcon.setImageResource(icon)
            number.text = value1.toString()
            totalNumber.text = " از $value2"
            hooshbaziProgressView.progress = if (value2 == 0) 0 else (value1 * 100 / value2)

        }


    /**
     * The test count comes from the navigation arguments against a fixed total of 9, e.g. 3 gives
     * 3 * 100 / 9 = 33; progress is 0 whenever the hoosh total games is 0.
     */
    private fun setTestInfo(studentStatus: Body) = with(viewBinding) {
        rankTitleTextView.text = getString(R.string.done_tests)
        number.text = navArgs.testSituation.toString()
        totalNumber.text = " از 9"
        hooshbaziProgressView.progress = if (studentStatus.hoosh.totalGames == 0) 0 else (navArgs.testSituation * 100 / 9)

    }

    /**
     * Fills one statistics row for each hoosh skill, in the same way as the dars rows; missing
     * percents become 0.
     */
    private fun setHooshBaziResultViews(studentStatus: Body) = with(viewBinding) {
        setResultInfo(flexibilityGames,
            R.drawable.flexibility_icon,
            "انعطاف\u200cپذیری",
            studentStatus.hoosh.flexibility.totalPlayed,
            studentStatus.hoosh.flexibility.succeededPercent ?: 0)
        setResultInfo(visualMemoryGames,
            R.drawable.visual_momory_icon,
            "حافظه تصویری",
            studentStatus.hoosh.visualMemory.totalPlayed,
            studentStatus.hoosh.visualMemory.succeededPercent ?: 0)
        setResultInfo(reasoningGames,
            R.drawable.reasoning_icon,
            getString(R.string.reasoning_games_title),
            studentStatus.hoosh.reasoning.totalPlayed,
            studentStatus.hoosh.reasoning.succeededPercent ?: 0)
        setResultInfo(languageGames,
            R.drawable.language_icon,
            getString(R.string.language_games_title),
            studentStatus.hoosh.language.totalPlayed,
            studentStatus.hoosh.language.succeededPercent ?: 0)
        setResultInfo(phonologicalMemoryGames,
            R.drawable.phonological_memory_icon,
            "حافظه کلامی",
            studentStatus.hoosh.phonologicalMemory.totalPlayed,
            studentStatus.hoosh.phonologicalMemory.succeededPercent ?: 0)
        setResultInfo(visualAttentionGames,
            R.drawable.visual_attention_icon,
            "دقت دیداری",
            studentStatus.hoosh.visualAttention.totalPlayed,
            studentStatus.hoosh.visualAttention.succeededPercent ?: 0)
        setResultInfo(inhibitionGames,
            R.drawable.inhibition_icon,
            "بازداری",
            studentStatus.hoosh.inhibition.totalPlayed,
            studentStatus.hoosh.inhibition.succeededPercent ?: 0)
        setResultInfo(spatialPerceptionGames,
            R.drawable.spatial_perception_icon,
            "تجسم فضایی",
            studentStatus.hoosh.spatialPerception.totalPlayed,
            studentStatus.hoosh.spatialPerception.succeededPercent ?: 0)
        setResultInfo(generalKnowledgeGames,
            R.drawable.general_knowledge_icon,
            "دانش عمومی",
            studentStatus.hoosh.generalKnowledge.totalPlayed,
            studentStatus.hoosh.generalKnowledge.succeededPercent ?: 0)
        setResultInfo(coordinationGames,
            R.drawable.coordination_icon,
            "هماهنگی چشم و دست",
            studentStatus.hoosh.coordination.totalPlayed,
            studentStatus.hoosh.coordination.succeededPercent ?: 0)
        setResultInfo(responseTimeGames,
            R.drawable.response_time_icon,
            "سرعت عمل",
            studentStatus.hoosh.responseTime.totalPlayed,
            studentStatus.hoosh.responseTime.succeededPercent ?: 0)
        setResultInfo(auditoryMemoryGames,
            R.drawable.auditory_memory_icon,
            "حافظه شنیداری",
            studentStatus.hoosh.auditoryMemory.totalPlayed,
            studentStatus.hoosh.auditoryMemory.succeededPercent ?: 0)
        setResultInfo(auditoryAttentionGames,
            R.drawable.auditory_attention_icon,
            "دقت شنیداری",
            studentStatus.hoosh.auditoryAttention.totalPlayed,
            studentStatus.hoosh.auditoryAttention.succeededPercent ?: 0)

    }

    /**
     * The percent goes straight into the progress view, so it is expected to lie in the progress
     * view's range; e.g. 45 shows as "45 % " with the bar at 45.
     */
    private fun setResultInfo(
        resultView: StudentGameStatisticsBinding,
        icon: Int,
        title: String,
        numberOfGame: Int,
        percent: Int,
    ) = with(resultView) {
        this.icon.setImageResource(icon)
        titleTextView.text = title
        numberOfGamesPlayed.text = "($numberOfGame)"
        percentTextView.text = "$percent % "
        progressView.progress = percent

    }

    /**
     * Requires teacherInfoViewModel.dashboardData to be loaded already; a null value throws here.
     * A null body only falls back to a point of 0 and a placeholder name.
     */
    private fun setHeaderInfo() = with(viewBinding) {
        // Retry repeats the same request; the running collector receives its new states.
        loadingView.setOnRetryButtonClickListener { viewModel.getStudentStatus(navArgs.studentId) }
        teacherInfoLayout.backButton.visible()
        teacherInfoLayout.backButton.setOnClickListener { findNavController().popBackStack() }
        val body = teacherInfoViewModel.dashboardData!!.body
        teacherInfoLayout.teacherView.pointTextView.text = (body?.point ?: 0).toString()
        teacherInfoLayout.nameTextView.text =
            body?.name ?: "-----"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without the container; the returned root is attached by the fragment framework.
        _viewBinding = FragmentStudentBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adding the observer here means its onCreate fires as the view lifecycle moves to
        // CREATED, after this method returns.
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume; throws if the dashboard data or its body is null.
        viewBinding.teacherInfoLayout.avatar.loadTeacherAvatar(teacherInfoViewModel.dashboardData!!.body!!.avatarId)
    }

}
