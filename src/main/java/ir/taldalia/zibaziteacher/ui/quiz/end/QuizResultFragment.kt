/*
 * Shows the end-of-quiz screen: a header filled from the activity-scoped TeacherInfoViewModel,
 * then pass/fail, score and result text taken from the navigation args. onCreate installs a
 * back-press callback, onCreateView inflates the binding, and onViewCreated registers a
 * view-lifecycle observer whose onCreate fills the views and whose onDestroy clears the binding.
 * The end button leads to the personal information screen after a pass, otherwise to the splash
 * screen.
 */
package ir.taldalia.zibaziteacher.ui.quiz.end

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.FragmentQuizResultBinding
import ir.taldalia.zibaziteacher.ui.splash.TeacherInfoViewModel
import ir.taldalia.zibaziteacher.util.loadTeacherAvatar
import ir.taldalia.zibaziteacher.util.navigateOnResume

@AndroidEntryPoint
class QuizResultFragment : Hilt_QuizResultFragment() {
    private var _viewBinding: FragmentQuizResultBinding? = null
    /**
     * Throws if read before onCreateView or after the view lifecycle's onDestroy has nulled the
     * backing field.
     */
    private val viewBinding get() = _viewBinding!!
    private val viewModel: QuizResultViewModel by viewModels()
    private val sharedViewModel: TeacherInfoViewModel by activityViewModels()
    private val args: QuizResultFragmentArgs by navArgs()

    private fun addViewLifecycleObserver() {
        val observer = object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                initiateFragment()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // Drops the binding once the view is destroyed, so the fragment holds no views
                // while it sits on the back stack.
                _viewBinding = null
            }

        }
        // Adding an observer to a lifecycle already at CREATED replays ON_CREATE at once, so
        // initiateFragment runs inside onViewCreated.
        viewLifecycleOwner.lifecycle.addObserver(observer)
    }

    private fun initiateFragment() {
        initiateTeacherInfoLayout()
        // Only a pass replaces the button text; on a fail the layout's own text stays.
        if (args.isPassed) viewBinding.endButton.text = "تکمیل اطلاعات"
        viewBinding.apply {
            resultTextView.text = args.quizResult
            val passed = if (args.isPassed) "پذیرفته شدید" else "پذیرفته نشدید"
            quizResult.text = "نتیجه آزمون: $passed"
            quizPoint.text = "امتیاز شما: ${args.quizPoint}"
            endButton.setOnClickListener {
                if (args.isPassed) navigateOnResume(R.id.action_quizResultFragment_to_personalInformationFragment, "fragment_quiz_result")
                else navigateOnResume(R.id.action_global_splashFragment, "fragment_quiz_result")
            }
        }
    }

    private fun initiateTeacherInfoLayout() {
        // Requires the shared ViewModel to already hold dashboard data with a body; if either is
        // null, the !! throws.
        val userData = sharedViewModel.dashboardData!!.body!!
        viewBinding.teacherInfoLayout.apply {
            nameTextView.text = userData.name
            teacherView.pointTextView.text = userData.point.toString()
            avatar.loadTeacherAvatar(userData.avatarId)
            // With system back swallowed, this button and the end button are the only ways off
            // this screen.
            backButton.setOnClickListener {
                navigateOnResume(R.id.action_global_splashFragment, "fragment_quiz_result")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addOnBackPressedCallback()
    }

    // Swallows system back presses while the result screen is shown
    private fun addOnBackPressedCallback() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        }
        // Bound to the fragment's lifecycle, so the callback is active only while the fragment is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentQuizResultBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addViewLifecycleObserver()
    }
}
