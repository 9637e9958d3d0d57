/*
 * Shows quiz information taken from the activity-shared teacher dashboard data and starts the quiz
 * when the start button is tapped. Each tap asks the fragment's view model for the quiz detail.
 * The resulting Progress, Success and Error states are handled here. On success, expired quiz
 * files are deleted on the IO dispatcher, and only then does the fragment navigate to the download
 * screen with the detail body. The binding is created in onCreateView, view setup runs from a
 * view-lifecycle observer registered in onViewCreated, and the binding is cleared when that view
 * lifecycle is destroyed.
 */
package ir.taldalia.zibaziteacher.ui.quiz.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.FragmentQuizInformationBinding
import ir.taldalia.zibaziteacher.model.quiz.GamificationTestDetail
import ir.taldalia.zibaziteacher.ui.splash.TeacherInfoViewModel
import ir.taldalia.zibaziteacher.util.FileManager
import ir.taldalia.zibaziteacher.util.State
import ir.taldalia.zibaziteacher.util.collect
import ir.taldalia.zibaziteacher.util.gone
import ir.taldalia.zibaziteacher.util.loadTeacherAvatar
import ir.taldalia.zibaziteacher.util.logger
import ir.taldalia.zibaziteacher.util.navigateOnResume
import ir.taldalia.zibaziteacher.util.showErrorSnackBar
import ir.taldalia.zibaziteacher.util.visible
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

@AndroidEntryPoint
class QuizInformationFragment : Hilt_QuizInformationFragment() {

    /**
     * Non-null only between onCreateView and the view lifecycle's onDestroy; the viewBinding
     * getter throws outside that window.
     */
    private var _viewBinding: FragmentQuizInformationBinding? = null
    private val viewBinding
        get() = _viewBinding!!

    @Inject
    lateinit var fileManager: FileManager
    private val viewModel: QuizInformationViewModel by viewModels()
    /**
     * Activity-scoped, so this is the same instance that other fragments in the activity see,
     * along with its dashboardData.
     */
    private val sharedViewModel: TeacherInfoViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentQuizInformationBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    private fun addViewLifecycleObserver() {
        // Registered in onViewCreated, after the view lifecycle has reached CREATED, so the
        // lifecycle replays onCreate to this new observer at once and initiateView runs then.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initiateView()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // After this, any callback that still reaches viewBinding throws, so work
                // outliving the view must not touch it.
                _viewBinding = null
            }
        })
    }

    private fun initiateView() {
        viewBinding.startButton.setOnClickListener {
            // Repeated taps are limited because the Progress state disables this button until an
            // error re-enables it.
            viewModel.getQuizDetail()
        }
        viewBinding.explanationTextView.text = sharedViewModel.dashboardData?.body?.testDescription
            ?: "آزمون گیمیفیکیشن فعال نیست."
        viewBinding.deadLineTextView.text =
            "مهلت شرکت در آزمون: ${sharedViewModel.dashboardData?.body?.testEndDate ?: "فاقد زمان"}"
        initiateTeacherInfoLayout()
        // State updates from getQuizDetail are routed to handleGetLeagueDetailState through the
        // view lifecycle owner.
        viewLifecycleOwner.collect(viewModel.getQuizDetail, ::handleGetLeagueDetailState)
    }

    private fun initiateTeacherInfoLayout() {
        // When dashboardData or its body is null, only the back button is set up, matching the
        // null fallbacks used above.
        val body = sharedViewModel.dashboardData?.body
        with(viewBinding.teacherInfoLayout) {
            nameTextView.text = body?.name
            backButton.setOnClickListener {
                findNavController().popBackStack()
            }
            // With no body, the point text and avatar keep their layout defaults.
            if (body == null) return@with
            teacherView.pointTextView.text = body.point.toString()
            avatar.loadTeacherAvatar(
                avatarId = body.avatarId
            )
        }
    }

    internal fun handleGetLeagueDetailState(state: State<GamificationTestDetail>) {
        when (state) {
            is State.Success -> {
                onGetQuizDetailSuccess(state.data)
            }

            is State.Error -> {
                onGetQuizError(state.error)
            }

            is State.Progress -> {
                onGetQuizDetailLoading()
            }
        }
    }

    /**
     * Every error shows the generic snackbar, re-enables the button and hides the progress bar.
     * Some HTTP errors then add a more specific snackbar.
     */
    private fun onGetQuizError(error: Throwable) {
        showErrorSnackBar(getString(R.string.Communication_error))
        viewBinding.progressBar.gone()
        viewBinding.startButton.isEnabled = true
        if (error is HttpException) {
            // The error body can be read only once, so it is kept here for the checks below.
            val errorResponse =
                error.response()?.errorBody()?.string()
            // For example, a 422 whose body contains "started" gets the already-started message, a
            // 403 gets the generic problem message, and a 500 gets only the first snackbar.
            if (error.code() == 422 && errorResponse?.contains("started") == true) {
                showErrorSnackBar("قبلا تست را آغاز کرده اید.")
            } else if (error.code() == 401 || error.code() == 403) {
                showErrorSnackBar("مشکلی رخ داده است.")
            }
        }
        logger(error, "oiejosjedsoswjedofwejowej")
    }

    private fun onGetQuizDetailLoading() {
        viewBinding.startButton.isEnabled = false
        viewBinding.progressBar.visible()
    }

    private fun onGetQuizDetailSuccess(data: GamificationTestDetail) {
        // remove expired quiz files before navigating to the download screen
        viewLifecycleOwner.lifecycleScope.launch {
            launch(Dispatchers.IO) {
                fileManager.deleteExpiredQuizFiles("quiz")
            }.join()
            this@QuizInformationFragment.navigateOnResume(
                QuizInformationFragmentDirections.actionQuizInformationFragmentToDownloadQuizFragment(
                    data.body
                ),
                "fragment_quiz_information"
            )
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addViewLifecycleObserver()
    }

}
