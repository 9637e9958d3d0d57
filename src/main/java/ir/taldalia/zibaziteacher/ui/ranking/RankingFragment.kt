/*
 * Shows a ranking screen whose layout, images and colours come from the navigation arguments: the
 * ranking subject picks which grade or term filter buttons appear, the category and subject codes
 * pick drawables, and rankingColor tints the background, bubbles and list rows. Setup runs from an
 * observer on the view lifecycle, which builds the list adapter, configures the loading view and
 * button listeners, and then collects the view model's ranking state. Each Success result fills
 * the user's own rank card (or a no-rank card) and the list, highlights the chosen filter button
 * and dismisses the loading view. Filter taps store the button's index and request a
 * grade-specific ranking from the view model.
 */
package ir.taldalia.zibaziteacher.ui.ranking

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.FragmentRankingBinding
import ir.taldalia.zibaziteacher.model.ranking.Rank
import ir.taldalia.zibaziteacher.model.ranking.RankingResult
import ir.taldalia.zibaziteacher.ui.glory.Ranking
import ir.taldalia.zibaziteacher.ui.splash.TeacherInfoViewModel
import ir.taldalia.zibaziteacher.util.State
import ir.taldalia.zibaziteacher.util.defaultStudentAvatar
import ir.taldalia.zibaziteacher.util.getAvatarDir
import ir.taldalia.zibaziteacher.util.gone
import ir.taldalia.zibaziteacher.util.invisible
import ir.taldalia.zibaziteacher.util.loadAvatarWithItems
import ir.taldalia.zibaziteacher.util.loadClassAvatar
import ir.taldalia.zibaziteacher.util.loadImageFromResourcesAsync
import ir.taldalia.zibaziteacher.util.loadSchoolAvatar
import ir.taldalia.zibaziteacher.util.loadTeacherAvatar
import ir.taldalia.zibaziteacher.util.logger
import ir.taldalia.zibaziteacher.util.setBackgroundResourceAsync
import ir.taldalia.zibaziteacher.util.visible
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RankingFragment : Hilt_RankingFragment() {

    /**
     * Hilt injects this before the fragment is attached, so the lazy viewModel delegate below can
     * use it on first access.
     */
    @Inject
    lateinit var viewModelAssistedFactory: RankingViewModel.Factory

    /**
     * Holds the binding only while the view exists; the view lifecycle observer sets it back to
     * null on destroy.
     */
    private var _viewBinding: FragmentRankingBinding? = null
    /**
     * The non-null assertion throws if this is read before onCreateView or after the view
     * lifecycle's onDestroy has cleared the backing field.
     */
    val viewBiding get() = _viewBinding!!

    private val navArgs: RankingFragmentArgs by navArgs()
    /**
     * The view model is created through the assisted factory with the ranking subject from the
     * navigation arguments, so each subject gets a view model built for it.
     */
    private val viewModel: RankingViewModel by viewModels {
        RankingViewModel.provideFactory(viewModelAssistedFactory, navArgs.ranking.subject)
    }
    private val teacherViewModel: TeacherInfoViewModel by activityViewModels()

    /**
     * Nullable so it can be released together with the binding when the view is destroyed.
     */
    private var rankListAdapter: PlayerRankingAdapter? = null
    /**
     * Index into the filter button list used in onClickListeners and onSuccess; 0 is
     * firstTermButton and 2 is firstGradeButton.
     */
    private var chosenButtonId = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentRankingBinding.inflate(layoutInflater)
        return viewBiding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup is tied to the view lifecycle rather than done inline, so it runs once per created
        // view.
        addViewLifecycleObserver()
    }

    private fun addViewLifecycleObserver() {
        val viewLifecycleObserver = object : DefaultLifecycleObserver {

            // addObserver brings a new observer up to the lifecycle's current state, so this
            // onCreate runs once the view lifecycle is at least CREATED.
            override fun onCreate(owner: LifecycleOwner) {
                initiateFragment()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Dropping the binding and adapter here keeps them from outliving the view; any
                // later read of viewBiding would throw.
                _viewBinding = null
                rankListAdapter = null
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }

    private fun initiateFragment() {
        viewBiding.backButton.visible()

        // School battery subjects hide the whole filter area, person subjects show grade buttons
        // with firstGradeButton (index 2) preselected, and every other subject shows term buttons
        // with the default index 0.
        when (navArgs.ranking.subject) {
            "SchoolBatteryWeek", "SchoolBatteryDay" -> {
                viewBiding.gradeConstraintLayout.gone()
            }

            "PersonNeuronWeek", "PersonTotalGamesScore", "PersonTotalBatteryPercent" -> {
                chosenButtonId = 2
                viewBiding.gradeButtonsLayout.visible()
                viewBiding.termButtonsLayout.gone()
            }

            else -> {
                // invisible rather than gone, so the grade button row still takes up its space
                // behind the term buttons.
                viewBiding.gradeButtonsLayout.invisible()
                viewBiding.termButtonsLayout.visible()
            }
        }

        setUpRankinRecyclerView()

        viewBiding.root.background =
            ColorDrawable(navArgs.rankingColor.screenBackground)
        viewBiding.topBubbleImageView.setColorFilter(navArgs.rankingColor.bubbles)
        viewBiding.bottomBubbleImageView.setColorFilter(navArgs.rankingColor.bubbles)
        viewBiding.backgroundImageView.setColorFilter(navArgs.rankingColor.patternTint)

        viewBiding.loadingView.apply {
            this.animationLoading(30)
            setOnRetryButtonClickListener {
                // Each retry uses up one count; when the counter reaches exactly 0 the loading
                // view's exit flow is set up with a callback that finishes the activity, and the
                // ranking request is reissued in either case.
                viewModel.errorCounter--
                if (viewModel.errorCounter == 0)
                    viewBiding.loadingView.exitFromApp {
                        requireActivity().finish()
                    }
                viewModel.getUserRanking()
            }
        }

        onClickListeners()
        initiateViews()

        // Collection starts last, after the adapter and views exist, because results are written
        // straight into them.
        collectRankingState()
    }

    private fun setUpRankinRecyclerView() {
        val rankingCategoryCode = navArgs.ranking.rankingCategoryCode
        val subjectResourceId = getSubjectResourceId()
        val oddColor = navArgs.rankingColor.oddIndexItem
        val evenColor = navArgs.rankingColor.evenIndexItem
        val lifecycleScope = viewLifecycleOwner.lifecycleScope

        // The adapter gets the view lifecycle scope, so any work it launches is cancelled with the
        // view.
        rankListAdapter = PlayerRankingAdapter(
            rankingCategory = rankingCategoryCode,
            rankingSubjectResourceId = subjectResourceId,
            oddIndexItemsBackgroundColor = oddColor,
            evenIndexItemsBackgroundColor = evenColor,
            coroutineScope = lifecycleScope
        )

        viewBiding.recyclerView.apply {
            adapter = rankListAdapter
            addItemDecoration(RankingItemDecoration())
        }
    }

    private fun onClickListeners() {

        viewBiding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        val gradeButtons = listOf(
            viewBiding.firstTermButton,
            viewBiding.secondTermButton,
            viewBiding.firstGradeButton,
            viewBiding.secondGradeButton,
            viewBiding.thirdGradeButton,
            viewBiding.fourthGradeButton,
            viewBiding.fifthGradeButton,
            viewBiding.sixthGradeButton
        )

        for (button in gradeButtons) {
            // Every filter button starts grey; only the first grade and first term buttons get the
            // highlight colour until a result arrives.
            button.color = Color.parseColor("#E4E4E4")
        }

        viewBiding.firstGradeButton.color = navArgs.rankingColor.oddIndexItem
        viewBiding.firstTermButton.color = navArgs.rankingColor.oddIndexItem

        // Parallel to gradeButtons by index; for example tapping thirdGradeButton (index 4) stores
        // 4 in chosenButtonId and requests the ranking with "third".
        val gradeValues = arrayOf(
            "first",
            "fourth",
            "first",
            "second",
            "third",
            "fourth",
            "fifth",
            "sixth"
        )

        gradeButtons.forEachIndexed { index, button ->
            button.setOnClickListener {
                chosenButtonId = index
                // The progress bar stays visible until a Success result runs onSuccess's
                // completeLoading callback.
                viewBiding.progressBar.visible()
                viewModel.getUserRankingWithGrade(gradeValues[index])
            }
        }
    }

    /**
     * Collected in the view lifecycle scope, so collection stops when the view is destroyed and
     * restarts with the next view.
     */
    private fun collectRankingState() = viewLifecycleOwner.lifecycleScope.launch {

        viewModel.ranking.collect {
            when (it) {
                is State.Success -> {
                    onSuccess(it.data)
                }

                is State.Progress -> {
                    viewBiding.loadingView.onLoading(20)
                }

                is State.Error -> {
                    logger(7, "oiejosjedsoswjedofwejowej")
                    logger(it.error, "oiejosjedsoswjedofwejowej")
                    viewBiding.loadingView.onError()
                }
            }
        }
    }

    /**
     * Maps the ranking category to its illustration; any code other than teachers, students or
     * classes falls back to the schools image.
     */
    private fun getAchievementResourceId(): Int {

        val rankingCategoryCode = navArgs.ranking.rankingCategoryCode

        return when (rankingCategoryCode) {

            Ranking.TEACHERS_RANKING -> {
                R.drawable.teachers_ranking_image
            }

            Ranking.STUDENTS_RANKING -> {
                R.drawable.students_ranking_image
            }

            Ranking.CLASSES_RANKING -> {
                R.drawable.classes_ranking_image
            }

            else -> {
                R.drawable.schools_ranking_image
            }
        }
    }

    /**
     * Maps the ranking subject code to an icon; any code other than battery, neuron or bests falls
     * back to the teacher drawable.
     */
    private fun getSubjectResourceId(): Int {

        val subjectCode = navArgs.ranking.subjectCode

        return when (subjectCode) {

            Ranking.BATTERY_RANKING -> {
                R.drawable.battery_image
            }

            Ranking.NEURON_RANKING -> {
                R.drawable.final_neuron
            }

            Ranking.BESTS_RANKING -> {
                R.drawable.bests_icon
            }

            else -> {
                R.drawable.teacher
            }
        }
    }

    /**
     * Reapplies the same back button and colour setup as initiateFragment; the click listener set
     * here replaces the one from onClickListeners with the same action.
     */
    private fun initiateViews() {
        with(viewBiding) {

            backButton.visible()
            backButton.setOnClickListener {
                findNavController().popBackStack()
            }

            root.background =
                ColorDrawable(navArgs.rankingColor.screenBackground)
            topBubbleImageView.setColorFilter(navArgs.rankingColor.bubbles)
            bottomBubbleImageView.setColorFilter(navArgs.rankingColor.bubbles)
            backgroundImageView.setColorFilter(navArgs.rankingColor.patternTint)
        }
    }

    fun onSuccess(data: RankingResult) {
        // Dispatchers.Main posts this block instead of running it in place, so the button
        // recolouring and completeLoading below run first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            showUserRank(data)
            // An empty list shows the no-rank card even if showUserRank has just displayed the
            // user's own rank, because this call comes after it.
            if (data.body.rankList.isEmpty()) {
                displayNoRankLayout()
            } else rankListAdapter?.submitList(data.body.rankList.filterNotNull())
        }

        // Change Button color
        val gradeButtons = listOf(
            viewBiding.firstTermButton,
            viewBiding.secondTermButton,
            viewBiding.firstGradeButton,
            viewBiding.secondGradeButton,
            viewBiding.thirdGradeButton,
            viewBiding.fourthGradeButton,
            viewBiding.fifthGradeButton,
            viewBiding.sixthGradeButton
        )

        for (button in gradeButtons) {
            button.color = Color.parseColor("#E4E4E4")
        }
        // chosenButtonId is read at result time, so the highlight follows the last tapped filter
        // or the default set in initiateFragment.
        gradeButtons[chosenButtonId].color = navArgs.rankingColor.oddIndexItem


        viewBiding.loadingView.completeLoading {
            viewBiding.progressBar.gone()
            viewBiding.loadingView.visibility = View.GONE
            viewBiding.loadingView.gone()
        }
    }

    /**
     * A null myRank means the user has no rank for this ranking, so the no-rank card is shown
     * instead of the rank card.
     */
    private fun showUserRank(data: RankingResult) {
        val userRank = data.body.myRank
        logger("1 $userRank", "sjoficjsdloczijdeolwivjsid")
        if (userRank != null) {
            displayUserRankToUserRankingLayout(userRank)
            logger(2, "sjoficjsdloczijdeolwivjsid")
        } else {
            displayNoRankLayout()
            logger(3, "sjoficjsdloczijdeolwivjsid")
        }
    }

    private fun displayNoRankLayout() {
        with(viewBiding) {
            noRankRoundConstraintLayout.visibility = View.VISIBLE
            // invisible keeps the rank card's space, so swapping between the two cards does not
            // shift the layout.
            userRankRoundConstraintLayout.invisible()

            // Both side images show the same category illustration around the ranking title.
            noRankLeftSubjectImageView.loadImageFromResourcesAsync(getAchievementResourceId())
            noRankRightSubjectImageView.loadImageFromResourcesAsync(getAchievementResourceId())
            noRankSubjectTextView.text = navArgs.ranking.title
        }
    }

    private fun displayUserRankToUserRankingLayout(userRank: Rank) {

        // Inside this block unqualified names refer to the included userRankLayout, while names
        // prefixed with viewBiding refer to the outer screen.
        with(viewBiding.userRankLayout) {
            viewBiding.userRankRoundConstraintLayout.visible()
            viewBiding.noRankRoundConstraintLayout.gone()

            root.color = navArgs.rankingColor.evenIndexItem

            // The outer achievementImageView gets the category image; the unqualified
            // achievementImageView further down belongs to userRankLayout and gets the subject
            // icon.
            viewBiding.achievementImageView.loadImageFromResourcesAsync(getAchievementResourceId())

            viewBiding.userRankSubjectTextView.text = navArgs.ranking.title
            // The not-active label is hidden for active users and shown for inactive ones.
            if (userRank.active) viewBiding.notActiveTextView.gone()
            else viewBiding.notActiveTextView.visible()

            rankTextView.text = userRank.rank.toString()
            rankingNameTextView.text = userRank.name
            // A null city is shown as "----" instead of an empty field.
            stateAndCityTextView.text = userRank.city ?: "----"

            subjectAmountTextView.text = userRank.subjectAmount.toString()

            val rankingCategoryCode = navArgs.ranking.rankingCategoryCode

            when (rankingCategoryCode) {

                Ranking.STUDENTS_RANKING -> {

                    val avatar = userRank.avatar

                    // Student avatars are composed from their items in the view lifecycle scope,
                    // with a default student avatar available and avatar ids converted to Int to
                    // look up their directory.
                    avatarImageView.loadAvatarWithItems(
                        avatar = avatar,
                        scope = viewLifecycleOwner.lifecycleScope,
                        defaultAvatarProvider = { defaultStudentAvatar() },
                        avatarDirProvider = { id -> getAvatarDir(id.toInt()) }
                    )
                }

                Ranking.TEACHERS_RANKING -> {

                    val avatar = userRank.avatar

                    avatarImageView.loadTeacherAvatar(
                        avatarId = avatar?.id ?: -1
                    )
                }

                Ranking.CLASSES_RANKING -> {
                    avatarImageView.loadClassAvatar()
                }

                else -> {
                    avatarImageView.loadSchoolAvatar()
                }
            }

            achievementImageView.loadImageFromResourcesAsync(getSubjectResourceId())

            loadFlagImage(userRank.rank)
        }
    }

    /**
     * Rank 1 always gets the flag_color_2 background; every other rank gets the flag for the
     * ranking category.
     */
    private fun loadFlagImage(rank: Int) {
        if (rank == 1) {
            viewBiding.userRankLayout.rankTextView.setBackgroundResourceAsync(
                R.drawable.flag_color_2
            )
        } else loadRankingCategorySpecificFlag()
    }

    private fun loadRankingCategorySpecificFlag() {
        val rankingCategoryCode = navArgs.ranking.rankingCategoryCode

        // Teachers, students and classes have their own flag, and any other category code uses the
        // schools flag.
        val flagImageResource = when (rankingCategoryCode) {

            Ranking.TEACHERS_RANKING -> {
                R.drawable.teachers_ranking_flag
            }

            Ranking.STUDENTS_RANKING -> {
                R.drawable.students_ranking_flag
            }

            Ranking.CLASSES_RANKING -> {
                R.drawable.classes_ranking_flag
            }

            else -> {
                R.drawable.schools_ranking_flag
            }
        }

        viewBiding.userRankLayout.rankTextView
            .setBackgroundResourceAsync(flagImageResource)
    }

}
