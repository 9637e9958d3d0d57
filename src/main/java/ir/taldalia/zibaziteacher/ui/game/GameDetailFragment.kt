/*
 * Shows a full-screen loading view while a game's video, then its detail data, then its button
 * images are downloaded, and moves to the game screen once they are ready. Three flows from the
 * view model are collected in the view lifecycle scope. Video progress fills 0–90 of the bar and
 * image progress fills 90–100. A finished video either navigates at once with the detail from the
 * navigation args or asks the view model to fetch it; a fetched detail starts the image download,
 * and finished images complete loading and navigate. Retry lowers the view model's error counter
 * and downloads the video again.
 */
package ir.taldalia.zibaziteacher.ui.game

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.model.DownloadableFile
import ir.taldalia.zibaziteacher.model.game.json.GameJsonResult
import ir.taldalia.zibaziteacher.util.FileManager
import ir.taldalia.zibaziteacher.util.State
import ir.taldalia.zibaziteacher.util.navigateOnResume
import ir.taldalia.zibaziteacher.widget.LoadingView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import javax.inject.Inject

@AndroidEntryPoint
class GameDetailFragment : Hilt_GameDetailFragment() {
    @Inject
    lateinit var viewModelAssistedFactory: DownloadGameDetailViewModel.Factory
    @Inject
    lateinit var fileManager: FileManager
    private val navArgs by navArgs<GameDetailFragmentArgs>()
    /**
     * The factory is given the video file built from the navigation args and fileManager, and
     * viewModels resolves lazily, so both are read on first access from initiateView rather than
     * at construction.
     */
    private val gameDetailViewModel: DownloadGameDetailViewModel
            by viewModels { DownloadGameDetailViewModel.provideFactory(viewModelAssistedFactory, gameVideoDownloadableFile) }
    private var _loadingView: LoadingView? = null
    /**
     * Throws if read before onCreateView or after the view lifecycle's onDestroy has cleared the
     * backing field.
     */
    private val loadingView get() = _loadingView!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addOnBackPressedCallback()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _loadingView = LoadingView(requireContext())
        return loadingView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An observer added once the view lifecycle is already created still receives onCreate, so
        // initiateView runs once for each new view.
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }
    /**
     * A getter, so each read builds a new observer object; it is read once per onViewCreated.
     */
    private val viewLifecycleObserver get() = object : DefaultLifecycleObserver{
        override fun onCreate(owner: LifecycleOwner) {
            initiateView()
        }
        override fun onDestroy(owner: LifecycleOwner) {
            _loadingView= null
        }
    }
    private fun initiateView(){
        collectVideo()
        collectGameInfo()
        collectingButtonImages()
        loadingView.setOnRetryButtonClickListener { onRetryBtnClick() }
        startGame()
    }

    private fun addOnBackPressedCallback() {
        // Back navigation is swallowed on this screen
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                }
            }
        )
    }
    private fun collectingButtonImages(): Job = viewLifecycleOwner.lifecycleScope.launch {
        gameDetailViewModel.getButtonImage().collect { state ->
            when (state) {
                is State.Success -> onDownloadButtonImageSuccess()
                is State.Error -> loadingView.onError()
                is State.Progress -> loadingView.onLoading((state.progress.toFloat()*0.1 + 90).toInt())
                else -> {}
            }
        }
    }

    private fun onDownloadButtonImageSuccess() {
        // initiateView calls startGame, which sets this flag, so navigation waits until the view
        // has been initialised.
        if (gameDetailViewModel.startButtonClicked) {
            loadingView.completeLoading{
                navigateToGameFragment()
            }
        }
    }

    private fun collectGameInfo() {
        viewLifecycleOwner.lifecycleScope.launch {
            gameDetailViewModel.getGameDetailInfo().collect { state ->
                when (state) {
                    is State.Success -> cashPictureInGlide()
                    is State.Progress -> loadingView.setText(SpannableString(getString(R.string.loading_game)))
                    is State.Error -> onGameDetailError(state.error)
                }
            }
        }
    }

    private fun collectVideo() {
        viewLifecycleOwner.lifecycleScope.launch {
            gameDetailViewModel.getVideo().collect { state ->
                when (state) {
                    is State.Success -> onDownloadVideoSuccess()
                    is State.Progress -> onDownloadVideoLoading(state)
                    is State.Error -> loadingView.onError()
                    else -> {}
                }
            }
        }
    }

    private fun onDownloadVideoSuccess() {
        loadingView.setText(SpannableString(getString(R.string.loading_game)))
        // With a detail already in the navigation args, the game screen opens directly and no
        // images are downloaded; otherwise the detail is fetched and the flow continues in
        // collectGameInfo.
        navArgs.gameDetail?.also { gameDetail ->
            val action = GameDetailFragmentDirections.actionGameDetailFragmentToGameFragment(
                navArgs.gameInfo?.id!!, gameDetail
            )
            navigateOnResume(action, "GameDetailFragment")
        } ?: gameDetailViewModel.getGameDetail(gameId = navArgs.gameInfo?.id!!.toString())
    }

    private fun onDownloadVideoLoading(state: State.Progress<*>) {
        // Video progress is scaled to 0–90 of the bar, e.g. 50 becomes 45.
        loadingView.onLoading((state.progress * 0.9).toInt())
        // Byte counts are divided by 1024 and shown with one decimal, e.g. 2048 becomes "2.0";
        // String.format uses the default locale, so the decimal sign may differ.
        val totalBytesString = roundFloatToString(state.totalBytes / 1024.0f)
        val downloadedBytesString = roundFloatToString(state.downloadedBytes / 1024.0f)
        val progressText = getString(
            R.string.download_progress,
            downloadedBytesString,
            totalBytesString
        ) + "   با اینترنت رایگان"

        val spannable = SpannableString(progressText)
        val redColor = Color.RED
        val grayColor = Color.GRAY

        // The split point is the length of the formatted progress text alone, so the appended
        // suffix is red and the progress part gray.
        spannable.setSpan(
            ForegroundColorSpan(redColor),
            getString(R.string.download_progress, downloadedBytesString, totalBytesString).length,
            progressText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            ForegroundColorSpan(grayColor),
            0,
            getString(R.string.download_progress, downloadedBytesString, totalBytesString).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        loadingView.setText(spannable)
    }

    private fun roundFloatToString(value: Float): String {
        return String.format("%.1f", value)
    }

    private fun onRetryBtnClick() {
        // The counter is lowered before the check, so only the retry that brings it to exactly
        // zero calls exitFromApp, whose callback finishes the activity; the video download
        // restarts in either case.
        gameDetailViewModel.errorCounter--
        if (gameDetailViewModel.errorCounter == 0) {
            loadingView.exitFromApp { requireActivity().finish() }
        }
        gameDetailViewModel.downloadVideoFromServer(gameVideoDownloadableFile)
    }

    private val gameVideoDownloadableFile: DownloadableFile
        get() {
            // Rebuilt on every read: the URL is the base url, then the slug, then a fixed
            // "-560.mp4", and the local file comes from fileManager by game id.
            val videoUrl = navArgs.gameInfo?.url + navArgs.gameInfo?.slug + "-560.mp4"
            val video = fileManager.getGameVideo(navArgs.gameInfo!!.id)
            return DownloadableFile(video, videoUrl)
        }


    private fun startGame() {
        gameDetailViewModel.startButtonClicked = true
        showLoading()
    }

    private fun showLoading() {
        loadingView.apply {
            visibility = View.VISIBLE
        }
    }

    private fun navigateToGameFragment() {
        // Navigation happens only when the latest detail state is a Success holding a
        // GameJsonResult with non-null packs; otherwise nothing happens and the loading view
        // stays.
        val gameInfo =
            ((gameDetailViewModel.getGameDetailInfo().value as? State.Success)?.data as? GameJsonResult)?.body?.packs

        gameInfo?.let {
            val action = GameDetailFragmentDirections.actionGameDetailFragmentToGameFragment(
                navArgs.gameInfo?.id!!,
                (gameDetailViewModel.getGameDetailInfo().value as State.Success).data as GameJsonResult
            )
            navigateOnResume(action,"GameDetailFragment")
        }
    }
    /**
     * Reads the flow's latest value rather than the collected state, builds the image list from
     * the body using the game id and base url, and hands it to the view model for download.
     */
    private  fun cashPictureInGlide() {
        val gameInfo =
            ((gameDetailViewModel.getGameDetailInfo().value as? State.Success)?.data as? GameJsonResult)?.body
        gameInfo?.also {
            val override=navArgs.gameInfo!!.id
            val gameDetailUrl=navArgs.gameInfo?.url!!
            val listOfImages = it.getImageDownloadableList(fileManager,override,gameDetailUrl)
            gameDetailViewModel.downloadButtonImages(listOfImages)

        }
    }

    private fun onGameDetailError(error: Throwable?) {
        // 422 goes back to splash, 401 and 403 go to login; any other HTTP code and any non-HTTP
        // error show the retry state.
        if (error is HttpException) {
            when (error.code()) {
                422 -> {
                    navigateOnResume( R.id.action_global_splashFragment,"GameDetailFragment")
                }

                401, 403 -> {
                    navigateOnResume(R.id.action_global_loginFragment,"GameDetailFragment")
                }

                else -> {
                    loadingView.onError()
                }
            }
        } else {
            loadingView.onError()
        }
    }

}
