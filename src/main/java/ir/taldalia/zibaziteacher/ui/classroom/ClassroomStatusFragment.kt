/*
 * Shows one classroom's status screen: it requests the classroom status from the view model,
 * collects the resulting State flow, and shows progress and errors through loadingView. On success
 * it fills the game-statistics cards, a summary rank view and a skill list built from test
 * results. Three tabs switch which section is visible. Every tab change first calls resetTabViews
 * to return all tabs to a neutral baseline, then widens and highlights one tab.
 * viewModel.classroomInfo is set on success and read later by the tab handlers and the list
 * builder. The binding is valid only from onCreateView until the view lifecycle's onDestroy.
 */
package ir.taldalia.zibaziteacher.ui.classroom

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.FragmentClassroomStatusBinding
import ir.taldalia.zibaziteacher.databinding.StudentGameStatisticsBinding
import ir.taldalia.zibaziteacher.databinding.TabViewBinding
import ir.taldalia.zibaziteacher.model.status.classroom.Body
import ir.taldalia.zibaziteacher.model.status.student.ItemType
import ir.taldalia.zibaziteacher.model.status.student.StatusItemList
import ir.taldalia.zibaziteacher.ui.splash.TeacherInfoViewModel
import ir.taldalia.zibaziteacher.ui.student.StudentStatusAdapter
import ir.taldalia.zibaziteacher.ui.student.StudentStatusItemDecoration
import ir.taldalia.zibaziteacher.util.State
import ir.taldalia.zibaziteacher.util.gone
import ir.taldalia.zibaziteacher.util.loadTeacherAvatar
import ir.taldalia.zibaziteacher.util.logger
import ir.taldalia.zibaziteacher.util.showErrorSnackBar
import ir.taldalia.zibaziteacher.util.visible
import kotlinx.coroutines.launch
import retrofit2.HttpException

@AndroidEntryPoint
class ClassroomStatusFragment : Hilt_ClassroomStatusFragment() {
    /**
     * Set in onCreateView and cleared by viewLifecycleObserver when the view is destroyed, so the
     * fragment does not hold on to a dead view hierarchy.
     */
    private var _viewBinding: FragmentClassroomStatusBinding? = null
    /**
     * Throws if used while _viewBinding is null, that is before onCreateView or after the view
     * lifecycle's onDestroy.
     */
    private val viewBinding get() = _viewBinding!!
    /**
     * Fragment-scoped, so classroomInfo stored here outlives single tab clicks and is shared by
     * all three tab handlers.
     */
    private val viewModel by viewModels<ClassroomStatusViewModel>()
    /**
     * Activity-scoped and shared with other screens; setHeaderInfo and onResume both require its
     * dashboardData to be loaded already.
     */
    private val teacherInfoViewModel by activityViewModels<TeacherInfoViewModel>()
    /**
     * Created once per fragment instance, so the same adapter is attached again to each new
     * skillRecyclerView.
     */
    private val skillAdapter = StudentStatusAdapter()
    /**
     * Rebuilt on every successful load by setRecyclerViews: cleared first, then filled with
     * headers and items in display order.
     */
    private var testResultList : MutableList<StatusItemList> = mutableListOf()
    /**
     * Registered on the view lifecycle in onViewCreated, so onCreate runs once for each new view
     * and onDestroy runs when that view goes away.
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
     * The request is started before collection begins. The header and the neutral tab baseline are
     * set up straight away. The dars tab is narrowed to width 0 the same way its click handler
     * does when it becomes selected. getCurrentClassId must return a non-null id.
     */
    private fun initFragment() {
        viewModel.getClassroomStatus(viewModel.getCurrentClassId()!!)
        collectStudentStatus()
        setHeaderInfo()
        // All sections start hidden and all tabs start grey; the dars section and tab become
        // active only after a successful load, in onSuccessGetStudentStatus and setTabsInfo.
        resetTabViews()
        viewBinding.darsGameButton.root.layoutParams.width = 0
        clickOnButtons()
    }

    /**
     * Called only after a successful load. It gives the dars tab the same active colours that
     * activeTabView applies, and sets the labels and icons shown on the tabs.
     */
    private fun setTabsInfo() {
        with(viewBinding) {
            darsGameButton.tabRootView.color = Color.parseColor("#FFDD02")
            darsGameButton.tabRootView.strokeColor = Color.parseColor("#000000")
            darsGameButton.tabText.visible()
            testButton.tabText.text = "تست ها"
            hooshGameButton.tabText.text = "هوش بازی ها"
            darsGameButton.tabText.text = "درس بازی ها"
            testButton.iconImageView.setImageResource(R.drawable.test_icon)
            darsGameButton.iconImageView.setImageResource(R.drawable.darsbazi_icon)
            darsStatusScrollView.visible()
        }
    }

    /**
     * Requires classroomInfo to be set first, which onSuccessGetStudentStatus does. The resulting
     * order is a green header, the green items, an orange header, then the orange items. For
     * example, with two green items and an empty orange list the result is [Header GREEN, g1, g2].
     * With a null test the list is empty. Once the list is submitted, the loading animation
     * completes and the loading view is hidden.
     */
    private fun setRecyclerViews() {
        with(viewBinding){
            skillRecyclerView.adapter = skillAdapter
            skillRecyclerView.addItemDecoration(StudentStatusItemDecoration())
            // Without this, a retry or a repeated success would append the same entries a second
            // time.
            testResultList.clear()
            val greenList = viewModel.classroomInfo!!.test?.green
            if (!greenList.isNullOrEmpty()) createHeader(headerTitle = "کلاس شما توی این مهارت‌ها توانایی بیشتری داره", headerType = ItemType.GREEN)
            // A null or empty list adds nothing, which matches the header being skipped in the
            // same cases.
            createStatusItemList(viewModel.classroomInfo!!.test?.green, ItemType.GREEN)
            val orangeList = viewModel.classroomInfo!!.test?.orange
            if (!orangeList.isNullOrEmpty()) createHeader(headerTitle = "کلاس شما توی این مهارت‌ها نیاز به تلاش بیشتری داره", headerType = ItemType.ORANGE)
            createStatusItemList(viewModel.classroomInfo!!.test?.orange, ItemType.ORANGE)
            skillAdapter.submitList(testResultList)
            viewBinding.loadingView.completeLoading {
                viewBinding.loadingView.gone()
            }
        }
    }

    /**
     * Each server item is copied with its type replaced by the section's type, so the adapter
     * styles it according to the section it appears in.
     */
    private fun createStatusItemList(statusList : List<StatusItemList.StatusItem>?, itemType: ItemType){
        if(statusList != null){
            val newList = statusList.map { statusItem ->
                statusItem.copy(type = itemType)
            }
            testResultList.addAll(newList)
        }
    }

    /**
     * The header carries the same ItemType as the items that follow it.
     */
    private fun createHeader(headerTitle : String, headerType: ItemType){
        testResultList.add(StatusItemList.Header(headerTitle, headerType))
    }

    /**
     * Baseline shared by every tab switch. It hides the three sections, all tab labels and the
     * no-test text, shows the status icon, status row and statistics, and paints every tab grey.
     * Callers then narrow one tab and activate it.
     */
    private fun resetTabViews() {
        with(viewBinding) {
            hooshStatusScrollView.gone()
            darsStatusScrollView.gone()
            skillRecyclerView.gone()
            hooshGameButton.tabText.gone()
            darsGameButton.tabText.gone()
            testButton.tabText.gone()
            statusIcon.visible()
            noTestTextView.gone()
            logger(1, "jaclojssloedijfosiejfowejf")
            statusLinearLayout.visible()
            statisticsConstraintLayout.visible()
            // Undoes the width of 0 given to whichever tab was selected before.
            testButton.root.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            hooshGameButton.root.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            darsGameButton.root.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

            hooshGameButton.tabRootView.color = Color.parseColor("#EBEBEB")
            hooshGameButton.tabRootView.strokeColor = Color.parseColor("#EBEBEB")
            testButton.tabRootView.color = Color.parseColor("#EBEBEB")
            testButton.tabRootView.strokeColor = Color.parseColor("#EBEBEB")
            darsGameButton.tabRootView.color = Color.parseColor("#EBEBEB")
            darsGameButton.tabRootView.strokeColor = Color.parseColor("#EBEBEB")

        }
    }

    /**
     * The hoosh tab listens on its root view, while the test and dars tabs listen on their
     * tabRootView.
     */
    private fun clickOnButtons() {
        with(viewBinding) {

            hooshGameButton.root.setOnClickListener {
                resetTabViews()
                hooshGameButton.root.layoutParams.width = 0
                hooshStatusScrollView.visible()
                // Falls back to 0 when classroomInfo or its game stats are missing, so a click
                // before data arrives shows 0 of 0 with empty progress.
                setRankViewInfo(
                    viewModel.classroomInfo?.gameStat?.hoosh?.totalPlayed ?: 0,
                    viewModel.classroomInfo?.gameStat?.hoosh?.totalGames ?: 0,
                    getString(R.string.done_hoosh_games),
                    R.drawable.hooshbrain_icon
                )
                activeTabView(hooshGameButton)
            }

            testButton.tabRootView.setOnClickListener {
                resetTabViews()
                testButton.root.layoutParams.width = 0
                skillRecyclerView.visible()

                // When the classroom has no test data, the no-test message is shown instead of
                // list content.
                if (viewModel.classroomInfo?.test != null) {
                    logger(2, "jaclojssloedijfosiejfowejf")
                    skillRecyclerView.visible()
                } else {
                    logger(3, "jaclojssloedijfosiejfowejf")
                    noTestTextView.visible()
                }
                // Hides the status icon, statistics and status row that resetTabViews had just
                // shown, and retitles the rank line for tests.
                setTestInfo()
                activeTabView(testButton)
            }

            darsGameButton.tabRootView.setOnClickListener {
                resetTabViews()
                darsGameButton.root.layoutParams.width = 0
                darsStatusScrollView.visible()
                setRankViewInfo(
                    viewModel.classroomInfo?.gameStat?.dars?.totalPlayed ?: 0,
                    viewModel.classroomInfo?.gameStat?.dars?.totalGames ?: 0,
                    getString(R.string.done_dars_games),
                    R.drawable.darsbazi_icon
                )
                activeTabView(darsGameButton)
            }
        }
    }

    /**
     * Shows the tab label and applies the active fill and stroke, the same colours setTabsInfo
     * uses for the initial dars tab.
     */
    private fun activeTabView(tabView: TabViewBinding) {
        tabView.tabText.visible()
        tabView.tabRootView.color = Color.parseColor("#FFDD02")
        tabView.tabRootView.strokeColor = Color.parseColor("#000000")
    }

    /**
     * Launched in the view lifecycle's scope, so collection stops when the view is destroyed and
     * starts fresh with the next view. Each state is routed to loading progress, the error handler
     * or the success handler.
     */
    private fun collectStudentStatus() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.classroomStatus.collect {
            when (it) {
                is State.Error -> onErrorGetStudentStatus(it.error)
                is State.Progress -> viewBinding.loadingView.onLoading(it.progress)
                is State.Success -> onSuccessGetStudentStatus(it.data.body)
            }
        }
    }

    private fun onErrorGetStudentStatus(error: Throwable) {
        logger(5, "oiejosjedsoswjedofwejowej")
        logger(error, "oiejosjedsoswjedofwejowej")
        // 401 and 403 wait for the loading animation to finish before leaving the screen. A 422
        // leaves at once, but only when its error body mentions "problem". Other 422 bodies, like
        // any other error, put the loading view into its error state, where retry is offered.
        if (error is HttpException && (error.code() == 403 || error.code() == 401)) {
            showErrorSnackBar("لطفا دوباره وارد شوید.")
            viewBinding.loadingView.completeLoading {
                findNavController().popBackStack()
            }

        }else if(error is HttpException && error.code() == 422) {
            if(error.response()?.errorBody()?.string()?.contains("problem") == true){
                showErrorSnackBar("این کاربر مشکلی دارد.")
                findNavController().popBackStack()
            } else {
                // onError offers retry; the retry listener set in setHeaderInfo requests the
                // status again, and the new states come back through the same collector.
                viewBinding.loadingView.onError()
            }
        }else {
            viewBinding.loadingView.onError()
        }
    }

    /**
     * classroomInfo is stored first because setRecyclerViews and the tab handlers read it. The
     * screen then opens on the dars section: rank view, visible dars scroll view and active dars
     * tab. setRecyclerViews also ends the loading view.
     */
    private fun onSuccessGetStudentStatus(classroomStatus: Body) {
        with(viewBinding) {
            viewModel.classroomInfo = classroomStatus
            setHooshBaziResultViews(classroomStatus)
            setDarsBaziResultViews(classroomStatus)
            // A null test or iq shows "-", otherwise the iq number as text.
            classroomScoreView.pointTextView.text =
                classroomStatus.test?.iq?.let { classroomStatus.test?.iq?.toString() } ?: "-"
            setRankViewInfo(
                classroomStatus.gameStat.dars.totalPlayed ?: 0,
                classroomStatus.gameStat.dars.totalGames,
                getString(R.string.done_dars_games),
                R.drawable.darsbazi_icon
            )
            darsStatusScrollView.visible()
            setRecyclerViews()
            setTabsInfo()
        }
    }

    /**
     * Fills the four subject cards from gameStat.dars, one setResultInfo call each.
     */
    private fun setDarsBaziResultViews(classroomStatus: Body) {
        with(viewBinding) {
            setResultInfo(
                mathGamesView,
                R.drawable.math,
                "ریاضی",
                classroomStatus.gameStat.dars.math.playedGames,
                classroomStatus.gameStat.dars.math.succeededPercent
            )
            setResultInfo(
                literatureGames,
                R.drawable.write,
                "فارسی",
                classroomStatus.gameStat.dars.literature.playedGames,
                classroomStatus.gameStat.dars.literature.succeededPercent
            )
            setResultInfo(
                scienceGames,
                R.drawable.science,
                "علوم",
                classroomStatus.gameStat.dars.science.playedGames,
                classroomStatus.gameStat.dars.science.succeededPercent
            )
            setResultInfo(
                mixedGames,
                R.drawable.mixed,
                "تلفیقی",
                classroomStatus.gameStat.dars.mixed.playedGames,
                classroomStatus.gameStat.dars.mixed.succeededPercent
            )
        }
    }

    /**
     * Progress is an integer percentage of totalPlayed over totalGames. For example, 7 of 20 gives
     * 700/20 = 35, and 1 of 3 gives 33 because integer division truncates. A totalGames of 0 gives
     * 0 instead of dividing by zero.
     */
    private fun setRankViewInfo(
        totalPlayed: Int,
        totalGames: Int,
        titleText: String,
        icon: Int
    ) {
        with(viewBinding) {
            rankTitleTextView.text = titleText
            statusIcon.setImageResource(icon)
            number.text = totalPlayed.toString()
            // The total is appended after the played count, with the label text preceding it.
            totalNumber.text = " از ${totalGames}"
            hooshbaziProgressView.progress = if (totalGames == 0) 0 else(totalPlayed*100)/totalGames
        }
    }

    private fun setTestInfo() {
        with(viewBinding) {
            statusIcon.gone()
            statisticsConstraintLayout.gone()
            statusLinearLayout.gone()
            rankTitleTextView.text = getString(R.string.done_tests)
        }
    }

    /**
     * Fills thirteen skill cards from gameStat.hoosh. Some titles come from string resources and
     * the rest are literals.
     */
    private fun setHooshBaziResultViews(classroomStatus: Body) {
        with(viewBinding) {
            setResultInfo(
                flexibilityGames,
                R.drawable.flexibility_icon,
                "انعطاف‌پذیری",
                classroomStatus.gameStat.hoosh.flexibility.playedGames,
                classroomStatus.gameStat.hoosh.flexibility.succeededPercent
            )
            setResultInfo(
                visualMemoryGames,
                R.drawable.visual_momory_icon,
                "حافظه تصویری",
                classroomStatus.gameStat.hoosh.visualMemory.playedGames,
                classroomStatus.gameStat.hoosh.visualMemory.succeededPercent
            )
            setResultInfo(
                reasoningGames,
                R.drawable.reasoning_icon,
                getString(R.string.reasoning_games_title),
                classroomStatus.gameStat.hoosh.reasoning.playedGames,
                classroomStatus.gameStat.hoosh.reasoning.succeededPercent
            )
            setResultInfo(
                languageGames,
                R.drawable.language_icon,
                getString(R.string.language_games_title),
                classroomStatus.gameStat.hoosh.language.playedGames,
                classroomStatus.gameStat.hoosh.language.succeededPercent
            )
            setResultInfo(
                phonologicalMemoryGames,
                R.drawable.phonological_memory_icon,
                "حافظه کلامی",
                classroomStatus.gameStat.hoosh.phonologicalMemory.playedGames,
                classroomStatus.gameStat.hoosh.phonologicalMemory.succeededPercent
            )
            setResultInfo(
                visualAttentionGames,
                R.drawable.visual_attention_icon,
                "دقت دیداری",
                classroomStatus.gameStat.hoosh.visualAttention.playedGames,
                classroomStatus.gameStat.hoosh.visualAttention.succeededPercent
            )
            setResultInfo(
                inhibitionGames,
                R.drawable.inhibition_icon,
                "بازداری",
                classroomStatus.gameStat.hoosh.inhibition.playedGames,
                classroomStatus.gameStat.hoosh.inhibition.succeededPercent
            )
            setResultInfo(
                spatialPerceptionGames,
                R.drawable.spatial_perception_icon,
                "تجسم فضایی",
                classroomStatus.gameStat.hoosh.spatialPerception.playedGames,
                classroomStatus.gameStat.hoosh.spatialPerception.succeededPercent
            )
            setResultInfo(
                generalKnowledgeGames,
                R.drawable.general_knowledge_icon,
                "دانش عمومی",
                classroomStatus.gameStat.hoosh.generalKnowledge.playedGames,
                classroomStatus.gameStat.hoosh.generalKnowledge.succeededPercent
            )
            setResultInfo(
                coordinationGames,
                R.drawable.coordination_icon,
                "هماهنگی چشم و دست",
                classroomStatus.gameStat.hoosh.coordination.playedGames,
                classroomStatus.gameStat.hoosh.coordination.succeededPercent
            )
            setResultInfo(
                responseTimeGames,
                R.drawable.response_time_icon,
                "سرعت عمل",
                classroomStatus.gameStat.hoosh.responseTime.playedGames,
                classroomStatus.gameStat.hoosh.responseTime.succeededPercent
            )
            setResultInfo(
                auditoryMemoryGames,
                R.drawable.auditory_memory_icon,
                "حافظه شنیداری",
                classroomStatus.gameStat.hoosh.auditoryMemory.playedGames,
                classroomStatus.gameStat.hoosh.auditoryMemory.succeededPercent
            )
            setResultInfo(
                auditoryAttentionGames,
                R.drawable.auditory_attention_icon,
                "دقت شنیداری",
                classroomStatus.gameStat.hoosh.auditoryAttention.playedGames,
                classroomStatus.gameStat.hoosh.auditoryAttention.succeededPercent
            )
        }
    }

    /**
     * Shows the played count in parentheses and the percentage as text. The same percent value is
     * used directly as the bar's progress, on the same 0–100 scale that setRankViewInfo computes.
     */
    private fun setResultInfo(
        resultView: StudentGameStatisticsBinding,
        icon: Int,
        title: String,
        numberOfGame: Int,
        percent: Int,
    ) {
        resultView.icon.setImageResource(icon)
        resultView.titleTextView.text = title
        resultView.numberOfGamesPlayed.text = "(${numberOfGame})"
        resultView.percentTextView.text = "$percent % "
        resultView.progressView.progress = percent
    }

    /**
     * Wires retry to repeat the status request for the current class, and wires the back button to
     * pop the back stack. dashboardData must already be non-null. A null body shows 0 points and a
     * placeholder name.
     */
    private fun setHeaderInfo() {
        with(viewBinding) {
            loadingView.setOnRetryButtonClickListener {
                viewModel.getClassroomStatus(viewModel.getCurrentClassId()!!)
            }
            teacherInfoLayout.backButton.setOnClickListener {
                findNavController().popBackStack()
            }
            val teacherData = teacherInfoViewModel.dashboardData!!.body
            teacherInfoLayout.teacherView.pointTextView.text = (teacherData?.point ?: 0).toString()
            teacherInfoLayout.nameTextView.text = teacherData?.name ?: "-----"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentClassroomStatusBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adding the observer here delivers its onCreate for this view, which calls initFragment
        // only after the binding exists.
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }

    override fun onResume() {
        super.onResume()
        // Needs dashboardData to be non-null, like setHeaderInfo; a null body skips the avatar.
        // The avatar is loaded again on every resume.
        teacherInfoViewModel.dashboardData!!.body?.let {
            viewBinding.teacherInfoLayout.avatar.loadTeacherAvatar(it.avatarId)
        }
    }

}
