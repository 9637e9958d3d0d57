/*
 * Shows a teacher dashboard: the teacher's name, points and avatar come from an activity-scoped
 * view model, and a list of classrooms lets the teacher pick one. Once the view exists, an
 * observer on the view lifecycle fills the views, wires the list and starts collecting class-load
 * states. Picking a classroom asks the fragment's view model for that class's data. Progress
 * drives a loading view, errors show either a retry state or a short message, and success stores
 * the class in the shared view model and navigates to the class screen. With no classrooms, a
 * button opens a support chat.
 */
package ir.taldalia.zibaziteacher.ui.dashboard

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.FragmentDashboardBinding
import ir.taldalia.zibaziteacher.model.dashboard.Classroom
import ir.taldalia.zibaziteacher.model.school.Class
import ir.taldalia.zibaziteacher.ui.splash.TeacherInfoViewModel
import ir.taldalia.zibaziteacher.util.State
import ir.taldalia.zibaziteacher.util.gone
import ir.taldalia.zibaziteacher.util.loadTeacherAvatar
import ir.taldalia.zibaziteacher.util.logger
import ir.taldalia.zibaziteacher.util.navigateOnResume
import ir.taldalia.zibaziteacher.util.visible
import kotlinx.coroutines.launch
import retrofit2.HttpException

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment() {

    private val viewModel: DashboardViewModel by viewModels()
    /**
     * Activity-scoped, so the dashboard data loaded earlier and the chosen class index and info
     * are shared with other fragments of the same activity.
     */
    private val teacherInfoViewModel: TeacherInfoViewModel by activityViewModels()

    private var _viewBinding: FragmentDashboardBinding? = null
    /**
     * Valid only between onCreateView and the view lifecycle's onDestroy; reading it outside that
     * window throws.
     */
    private val viewBinding get() = _viewBinding!!

    private var adapter: ClassroomsListAdapter? = null

    /**
     * A getter, so each read builds a new observer; onViewCreated reads it once per view,
     * attaching one observer to each view lifecycle.
     */
    private val viewLifecycleObserver
        get() = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initFragment()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Releases the binding together with the view, so the fragment keeps no reference
                // to destroyed views.
                _viewBinding = null
            }
        }

    private fun initFragment() {
        setTeacherInfo()
        setRecyclerView()
        collectClassData()
        // Retry reloads whatever class id clickOnClassrooms last stored.
        viewBinding.loadingView.setOnRetryButtonClickListener {
            viewModel.getClassroomData(viewModel.classId)
        }
    }

    private fun setTeacherInfo() {
        viewBinding.apply {
            val teacherData = teacherInfoViewModel.dashboardData?.body
            // Missing data falls back to 0 points and a dash placeholder for the name.
            teacherInfoLayout.teacherView.pointTextView.text = teacherData?.point?.toString() ?: 0.toString()
            teacherInfoLayout.nameTextView.text = teacherData?.name ?: "-----"
        }
    }

    private fun setRecyclerView() {
        // Gives the adapter the id the view model reports as current, or 0 when it has none, with
        // clickOnClassrooms as the item callback.
        adapter = ClassroomsListAdapter(viewModel.getCurrentClassId() ?: 0, ::clickOnClassrooms)
        viewBinding.classListRecyclerView.adapter = adapter
        // A null list and an empty list both take the else branch, showing the no-class text and
        // the support button.
        if (!teacherInfoViewModel.dashboardData?.body?.classrooms.isNullOrEmpty()) {
            teacherInfoViewModel.dashboardData?.body?.classrooms?.let { adapter?.submitList(it) }
        } else {
            viewBinding.noClassTextView.visible()
            viewBinding.button.visible()
            viewBinding.button.setOnClickListener {
                goToZibaziSupportShadChat()
            }
        }
    }

    private fun clickOnClassrooms(classroom: Classroom, index: Int) {
        viewModel.getClassroomData(classroom.id)
        // The id is stored so that retry and onClassDataSuccess work with the class that was
        // clicked.
        viewModel.classId = classroom.id
        teacherInfoViewModel.chosenClassIndex = index
    }

    /**
     * Runs in the view lifecycle scope, so collection stops when the view is destroyed and starts
     * again with each new view.
     */
    private fun collectClassData() = viewLifecycleOwner.lifecycleScope.launch {
        // A progress value of -1 is ignored and leaves the loading view as it is; any other value
        // shows it with that progress.
        viewModel.classData.collect { event ->
            when (event) {
                is State.Success -> onClassDataSuccess(event.data)
                is State.Progress -> event.progress.takeIf { it != -1 }?.let { onClassroomDataLoading(it) }
                is State.Error -> onClassDataError(event.error)
            }
        }
    }

    private fun onClassroomDataLoading(progress: Int) {
        viewBinding.loadingView.visible()
        viewBinding.loadingView.onLoading(progress)
    }

    private fun onClassDataError(error: Throwable) {
        logger(5, "oiejosjedsoswjedofwejowej")
        logger(error, "oiejosjedsoswjedofwejowej")
        // A 401 finishes the loading animation, hides the loading view and shows a short message;
        // any other error puts the loading view into its error state, whose retry button reloads.
        if (error is HttpException && error.code() == 401) viewBinding.loadingView.completeLoading {
            viewBinding.loadingView.gone()
            Toast.makeText(requireActivity(), "مشکلی پیش آمده است. دوباره تلاش کنید.", Toast.LENGTH_SHORT).show()
        }
        else viewBinding.loadingView.onError()
    }

    private fun onClassDataSuccess(data: Class) {
        teacherInfoViewModel.classInfo = data
        // Records the loaded class as current, so an adapter built for a new view gets this id.
        viewModel.setCurrentClassId(viewModel.classId)
        navigateOnResume(R.id.action_dashboardFragment_to_myClassFragment, "fragment_dashboard")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentDashboardBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }

    private fun goToZibaziSupportShadChat() {
        try {
            // Attempt to open in Shad app using the custom URI scheme
            val shadIntent = createIntentWithActionAndData(Intent.ACTION_VIEW, MESSAGE_SUPPORT_URI)
            startActivity(shadIntent)
        } catch (e: android.content.ActivityNotFoundException) {
            // Fallback to opening in a web browser if Shad app is not installed or URI is not handled
            val browserIntent = createIntentWithActionAndData(Intent.ACTION_VIEW, MESSAGE_SUPPORT_URL)
            startActivity(browserIntent)
        }
    }

    /**
     * Both support links go through this helper, which sets only the action and the parsed data
     * URI.
     */
    private fun createIntentWithActionAndData(action: String, uriString: String): Intent {
        return Intent(action).apply {
            data = Uri.parse(uriString)
        }
    }

    override fun onResume() {
        super.onResume()
        // The avatar is reloaded on every resume; dashboard data and its body must be non-null
        // here.
        viewBinding.teacherInfoLayout.avatar.loadTeacherAvatar(teacherInfoViewModel.dashboardData!!.body!!.avatarId)
    }

    companion object {
        /**
         * The app-scheme link is tried first; the https address below is the fallback opened when
         * no app handles it.
         */
        private const val MESSAGE_SUPPORT_URI = "shad://l.shad.ir/examplesupport1"
        private const val MESSAGE_SUPPORT_URL = "https://shad.ir/examplesupport"
    }
}
