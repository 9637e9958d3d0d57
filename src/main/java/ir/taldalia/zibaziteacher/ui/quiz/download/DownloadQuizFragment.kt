/*
 * Shows a full-screen LoadingView while it downloads the files for every question in the levels
 * navigation argument, then opens the quiz screen with the same levels. A view-lifecycle observer
 * starts the work once the view exists and drops the view reference when the view is destroyed.
 * The view model's uiState drives the screen: progress updates the loading view, an error shows
 * the retry state, and success navigates on. The retry button spends one unit of the view model's
 * errorCounter before it downloads again.
 */
package ir.taldalia.zibaziteacher.ui.quiz.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.util.FileManager
import ir.taldalia.zibaziteacher.util.State
import ir.taldalia.zibaziteacher.util.collect
import ir.taldalia.zibaziteacher.util.navigateOnResume
import ir.taldalia.zibaziteacher.widget.LoadingView
import javax.inject.Inject

@AndroidEntryPoint
class DownloadQuizFragment : Hilt_DownloadQuizFragment() {
    private var _loadingView: LoadingView? = null
    /**
     * Throws if read before onCreateView sets the view or after the view lifecycle's onDestroy
     * clears it.
     */
    private val loadingView get() = _loadingView!!
    private val viewModel: DownloadQuizViewModel by viewModels()
    private val navArgs: DownloadQuizFragmentArgs by navArgs()

    @Inject
    lateinit var fileManager: FileManager

    private fun addViewLifecycleObserver() {
        val viewLifecycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Runs when the view lifecycle reaches CREATED, so setup happens once for each
                // view instance and never before onCreateView has set the loading view.
                initFragment()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Drops the reference so the destroyed view is not retained by the fragment.
                _loadingView = null
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }

    private fun initFragment() {
        loadingView.setOnRetryButtonClickListener {
            // The counter lives in the view model, so the count survives view recreation.
            viewModel.errorCounter = viewModel.errorCounter - 1
            // No retries left: offer to leave the app
            if (viewModel.errorCounter == 0) loadingView.exitFromApp { requireActivity().finish() }
            // Each question gets its position as the index, and the per-question lists are merged
            // into one list. For example, three questions with two files each give six files.
            val questionsFiles = navArgs.levels.questions.withIndex()
                .map { it.value.toDownloadableFiles(fileManager, it.index) }
                .flatten()
            viewModel.downloadLeagueFiles(questionsFiles)
        }
        // The collection is bound to the view lifecycle, so states stop reaching this loading view
        // once it is destroyed.
        viewLifecycleOwner.collect(viewModel.uiState, ::handleUiState)
        // Starts the download each time a new view is created, because the observer's onCreate
        // fires again for every view instance.
        val questionsFiles = navArgs.levels.questions.withIndex()
            .map { it.value.toDownloadableFiles(fileManager, it.index) }
            .flatten()
        viewModel.downloadLeagueFiles(questionsFiles)
    }

    private fun handleUiState(state: State<*>) {
        when (state) {
            is State.Success -> onLeagueFilesDownloaded()
            is State.Progress -> loadingView.onLoading(state.progress)
            is State.Error -> loadingView.onError()
        }
    }

    private fun onLeagueFilesDownloaded() {
        val action = DownloadQuizFragmentDirections
            .actionDownloadQuizFragmentToQuizFragment(navArgs.levels)
        // Passes on the same levels object that this screen received.
        navigateOnResume(action, "DownloadQuizFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = LoadingView(requireContext()).also { _loadingView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addViewLifecycleObserver()
    }
}
