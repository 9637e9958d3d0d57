/*
 * Builds the glory saloon screen: a bottom navigation bar, a teacher header filled from dashboard
 * data in the activity-scoped TeacherInfoViewModel, and nine ranking tiles. Tapping a tile builds
 * its Ranking, picks a RankingColor from that ranking's category code and passes both to the
 * ranking screen as navigation arguments. All wiring happens at the view lifecycle's create event,
 * after the binding exists, and the binding is released at that lifecycle's destroy event. Tapping
 * the avatar leads to the profile screen through navigateOnResume.
 */
package ir.taldalia.zibaziteacher.ui.glory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.FragmentGlorySaloonBinding
import ir.taldalia.zibaziteacher.ui.splash.TeacherInfoViewModel
import ir.taldalia.zibaziteacher.util.gone
import ir.taldalia.zibaziteacher.util.loadTeacherAvatar
import ir.taldalia.zibaziteacher.util.navigateOnResume

@AndroidEntryPoint
class GlorySaloonFragment : Hilt_GlorySaloonFragment() {

    private var _viewBinding: FragmentGlorySaloonBinding? = null

    /**
     * Non-null only from onCreateView until the view lifecycle's destroy event; reading it outside
     * that span throws.
     */
    private val viewBinding get() = _viewBinding!!

    /**
     * Scoped to the hosting activity, so this fragment shares the instance, and its dashboard
     * data, with any other fragment in that activity that uses activityViewModels.
     */
    private val viewModel: TeacherInfoViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentGlorySaloonBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer's onCreate runs once the view lifecycle reaches CREATED, after the binding
        // has been set, so all setup goes through it.
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }

    private fun initiateFragment() {
        // Ties the bottom bar's items to the nav controller, so selecting an item navigates to the
        // matching destination and the current destination stays highlighted.
        viewBinding.bottomNavigation.setupWithNavController(findNavController())
        initiateTeacherInfoLayout()
        initiateRankingSubjectImageViews()
    }

    /**
     * Every tile follows the same steps: call its Ranking factory with the current context on each
     * tap, not once during setup; derive the color from that ranking's rankingCategoryCode; then
     * navigate with both.
     */
    private fun initiateRankingSubjectImageViews() {
        with(viewBinding) {
            mostActiveTeacherTotal.setOnClickListener {
                val mostActiveTeacherTotalRanking = Ranking.getMostActiveTeachersTotalRanking(requireContext())
                navigateToRankingFragment(
                    mostActiveTeacherTotalRanking,
                    RankingColor.fromRankingSubjectCode(
                        requireContext(),
                        mostActiveTeacherTotalRanking.rankingCategoryCode
                    )
                )
            }
            mostActiveTeacherWeek.setOnClickListener {
                val mostActiveTeacherThisWeekRanking =
                    Ranking.getMostActiveTeachersThisWeekRanking(requireContext())
                navigateToRankingFragment(
                    mostActiveTeacherThisWeekRanking,
                    RankingColor.fromRankingSubjectCode(
                        requireContext(),
                        mostActiveTeacherThisWeekRanking.rankingCategoryCode
                    )
                )
            }
            studentMostNeuron.setOnClickListener {
                val studentMostNeuronThisWeekRanking =
                    Ranking.getStudentsWithMostNeuronThisWeekRanking(requireContext())
                navigateToRankingFragment(
                    studentMostNeuronThisWeekRanking,
                    RankingColor.fromRankingSubjectCode(
                        requireContext(),
                        studentMostNeuronThisWeekRanking.rankingCategoryCode
                    )
                )
            }
            bestStudents.setOnClickListener {
                val bestStudentRanking = Ranking.getBestStudentsRanking(requireContext())
                navigateToRankingFragment(
                    bestStudentRanking,
                    RankingColor.fromRankingSubjectCode(
                        requireContext(),
                        bestStudentRanking.rankingCategoryCode
                    )
                )
            }
            studentMostBattery.setOnClickListener {
                val studentMostBatteryRanking = Ranking.getStudentWithMostBatteryPercentage(
                    requireContext()
                )
                navigateToRankingFragment(
                    studentMostBatteryRanking,
                    RankingColor.fromRankingSubjectCode(
                        requireContext(),
                        studentMostBatteryRanking.rankingCategoryCode
                    )
                )
            }
            // Schools and classes each have a this-week tile and a today tile, each with its own
            // Ranking factory; the color is derived from the resulting category code rather than
            // fixed per tile.
            schoolWithMostBatteryWeek.setOnClickListener {
                val schoolWithMostBatteryThisWeekRanking =
                    Ranking.getSchoolsWithMostBatteryThisWeekRanking(requireContext())
                navigateToRankingFragment(
                    schoolWithMostBatteryThisWeekRanking,
                    RankingColor.fromRankingSubjectCode(
                        requireContext(),
                        schoolWithMostBatteryThisWeekRanking.rankingCategoryCode
                    )
                )
            }
            schoolWithMostBatteryToday.setOnClickListener {
                val schoolWithMostBatteryTodayRanking =
                    Ranking.getSchoolsWithMostBatteryTodayRanking(requireContext())
                navigateToRankingFragment(
                    schoolWithMostBatteryTodayRanking,
                    RankingColor.fromRankingSubjectCode(
                        requireContext(),
                        schoolWithMostBatteryTodayRanking.rankingCategoryCode
                    )
                )
            }
            classWithMostBatteryWeek.setOnClickListener {
                val classWithMostBatteryThisWeekRanking =
                    Ranking.getClassesWithMostBatteryThisWeekRanking(requireContext())
                navigateToRankingFragment(
                    classWithMostBatteryThisWeekRanking,
                    RankingColor.fromRankingSubjectCode(
                        requireContext(),
                        classWithMostBatteryThisWeekRanking.rankingCategoryCode
                    )
                )
            }
            classWithMostBatteryToday.setOnClickListener {
                val classWithMostBatteryTodayRanking =
                    Ranking.getClassesWithMostBatteryTodayRanking(requireContext())
                navigateToRankingFragment(
                    classWithMostBatteryTodayRanking,
                    RankingColor.fromRankingSubjectCode(
                        requireContext(),
                        classWithMostBatteryTodayRanking.rankingCategoryCode
                    )
                )
            }
        }
    }

    private fun initiateTeacherInfoLayout() {
        // Expects the activity-scoped view model to already hold dashboard data with a body; if
        // either is null this throws and the screen cannot be set up.
        val body = viewModel.dashboardData!!.body!!
        with(viewBinding.teacherInfoLayout) {
            nameTextView.text = body.name
            backButton.gone()
            // The point value is shown in plain toString form, with no number formatting.
            teacherView.pointTextView.text = body.point.toString()
            avatar.loadTeacherAvatar(body.avatarId)
            avatar.setOnClickListener {
                // Qualified with this@GlorySaloonFragment because inside with(...) the receiver is
                // the header binding, while navigateOnResume is called on the fragment.
                this@GlorySaloonFragment.navigateOnResume(
                    R.id.action_glorySaloonFragment_to_profileFragment,
                    "fragment_glory_saloon"
                )
            }
        }
    }

    private val viewLifecycleObserver: DefaultLifecycleObserver
        get() = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initiateFragment()
            }

            // Clears the binding when the view is destroyed, so the fragment, which can outlive
            // its view on the back stack, keeps no reference to the old views.
            override fun onDestroy(owner: LifecycleOwner) {
                _viewBinding = null
            }
        }

    private fun navigateToRankingFragment(
        ranking: Ranking,
        rankingColor: RankingColor
    ) {
        // The Safe Args directions carry ranking and rankingColor as arguments of the graph's
        // action to the ranking screen, so both types must be ones a navigation argument can hold.
        val directions = GlorySaloonFragmentDirections
            .actionGlorySaloonFragmentToRankingFragment(ranking = ranking, rankingColor = rankingColor)
        findNavController().navigate(directions)
    }
}
