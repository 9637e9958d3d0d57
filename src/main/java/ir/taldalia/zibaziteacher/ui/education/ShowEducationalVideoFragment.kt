/*
 * Plays one downloaded educational video in landscape, with a loading view, a guide cover over the
 * paused video and a seek slider. Once the view exists, a view-lifecycle observer wires the
 * buttons and the slider, then collects the view model's download state. On success, the file in
 * the slug's folder is handed to an ExoPlayerManager that observes the view lifecycle. When
 * navArgs.isFirst is true, the slider stays hidden, the end of the video opens the end dialog, and
 * submitting that dialog stores the video id; otherwise the slider can seek and the end shows a
 * replay button. Every exit goes back to the splash destination and restores portrait.
 */
package ir.taldalia.zibaziteacher.ui.education

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.FragmentShowEducationalVideoBinding
import ir.taldalia.zibaziteacher.model.DownloadableFile
import ir.taldalia.zibaziteacher.util.ExoPlayerManager
import ir.taldalia.zibaziteacher.util.FileManager
import ir.taldalia.zibaziteacher.util.State
import ir.taldalia.zibaziteacher.util.doOnResume
import ir.taldalia.zibaziteacher.util.getEducationalVideo
import ir.taldalia.zibaziteacher.util.gone
import ir.taldalia.zibaziteacher.util.showErrorSnackBar
import ir.taldalia.zibaziteacher.util.visible
import ir.taldalia.zibaziteacher.view.Slider
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShowEducationalVideoFragment : Hilt_ShowEducationalVideoFragment(),
    EndEducationalVideoDialog.EndVideoListener, Slider.OnReleaseListener {

    /**
     * Set in onCreateView and cleared when the view lifecycle is destroyed; viewBinding throws
     * outside that window, so coroutines and listeners that touch it are tied to
     * viewLifecycleOwner.
     */
    private var _viewBinding: FragmentShowEducationalVideoBinding? = null
    private val viewBinding: FragmentShowEducationalVideoBinding
        get() = _viewBinding!!

    @Inject
    lateinit var viewModelAssistedFactory: ShowEducationalVideoViewModel.Factory

    @Inject
    lateinit var fileManager: FileManager

    private val navArgs by navArgs<ShowEducationalVideoFragmentArgs>()

    /**
     * Holds the pending auto-hide of the slider, so a new tap cancels the old countdown and starts
     * a fresh one instead of stacking timers.
     */
    private var toggleVisibilityJob: Job? = null

    /**
     * The factory gets the same kind of DownloadableFile that the retry button passes, built from
     * navArgs; the lazy delegate is first read in collectDownloadVideo, after arguments are set.
     */
    private val viewModel by viewModels<ShowEducationalVideoViewModel> {
        ShowEducationalVideoViewModel.provideFactory(viewModelAssistedFactory, getVideoDownloadableList(fileManager))
    }

    /**
     * A getter, so each read builds a new observer; it is read once, in onViewCreated, and its
     * onCreate runs when the view lifecycle reaches CREATED, after the binding exists.
     */
    private val viewLifecycleObserver get() = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            initFragment()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            _viewBinding = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle and always enabled, so system back
        // goes to splash the same way the on-screen back buttons do.
        val callback = object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backToSplash()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Landscape is requested as soon as the fragment attaches; only backToSplash switches back
        // to portrait.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    private fun initFragment() {
        clickOnButtons()
        setUpView()
        collectDownloadVideo()
    }

    private fun setUpView() {
        viewBinding.apply {
            if (navArgs.isFirst) {
                warningTextView.text = getString(R.string.seeToEndToGetPoint, navArgs.videoPoint.toString())
            } else {
                warningTextConstraintLayout.gone()
                slider.setOnReleaseListener(this@ShowEducationalVideoFragment)
            }
        }
    }

    /**
     * Progress feeds the loading view's percentage, Error puts it in its retry state, and Success
     * starts playback; other states are ignored, and the collection stops with the view lifecycle.
     */
    private fun collectDownloadVideo() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.video.collect{
            when(it) {
                is State.Error -> viewBinding.loadingView.onError()
                is State.Progress -> viewBinding.loadingView.onLoading(it.progress)
                is State.Success -> onDownloadVideoSuccess()
                else -> {}
            }
        }
    }

    fun onDownloadVideoSuccess() {
        // The file is located from the slug plus the fixed name video.mp4, the same name
        // getVideoDownloadableList downloads to.
        val videoFile = File(
            requireContext().getEducationalVideo(),
            "${navArgs.videoSlug}/video.mp4",
        )
        // A missing file only shows a snackbar; the loading view is left as it is.
        if (!videoFile.exists()) {
            showErrorSnackBar(
                "ویدئو یافت نشد."
            )
            return
        }

        // Playback starts from the position held by the view model.
        val player = object : ExoPlayerManager(
            requireContext(),
            videoFile,
            viewModel.playerPosition,
        ) {
            // Returning to the screen keeps the video paused behind the guide cover
            override fun onResume(owner: LifecycleOwner) {
                // Only acts once a player has been attached to the view, and shows the cover so
                // playback resumes through the play button.
                if (viewBinding.videoView.player != null) {
                    viewBinding.guideCoverConstraintLayout.visible()
                    viewBinding.videoView.player?.pause()
                }
            }
        }

        player.apply {
            playbackErrorListener = object : ExoPlayerManager.PlaybackErrorListener {
                override fun onPlaybackError() = this@ShowEducationalVideoFragment.showErrorSnackBar(
                    "مشکلی در فایل ویدئو وجود دارد."
                )
            }
            playbackEndListener = object : ExoPlayerManager.PlaybackEndListener {
                // On a first viewing, the slider is hidden and the end dialog is requested; on
                // later viewings, the replay cover appears.
                override fun onPlaybackEnded() = if (navArgs.isFirst) {
                    viewBinding.slider.gone()
                    showEndVideoDialog()
                } else {
                    replayVideo()
                }
            }
        }

        viewLifecycleOwner.lifecycle.addObserver(player)

        // Attaches the manager's player to the video view; every later control reads the player
        // back through videoView.player.
        viewBinding.videoView.player = player.exoPlayer

        // The player starts paused; playback begins only when the user presses the play button on
        // the cover.
        viewBinding.videoView.player!!.pause()

        // The slider range is set only after the loading view finishes its completion.
        viewBinding.loadingView.completeLoading {
            onAutoCompleteLoading()
        }
    }

    private fun clickOnButtons() {
        viewBinding.apply {
            backButton.setOnClickListener {
                backToSplash()
            }

            backButton1.setOnClickListener {
                backToSplash()
            }

            videoView.setOnClickListener {
                // Only on repeat viewings does a tap reveal the slider; on a first viewing, it is
                // never shown this way.
                if (!navArgs.isFirst) toggleVisibility(true)
            }
            guideButtonView.setOnClickListener {
                guideButtonView.gone()
                backButton.gone()
                slider.gone()
                guideCoverConstraintLayout.visible()
                videoView.player!!.pause()
            }
            // Rewinds to 0, resets the slider, and plays immediately, then restores the play
            // button for the next time the cover appears.
            replayButton.setOnClickListener {
                viewBinding.videoView.player?.seekTo(0L)
                viewBinding.slider.progress = 0
                viewBinding.videoView.player?.play()
                guideCoverConstraintLayout.gone()
                replayButton.gone()
                playButton.visible()
            }
            playButton.setOnClickListener {
                if (!navArgs.isFirst) slider.visible()
                guideCoverConstraintLayout.gone()
                guideButtonView.visible()
                backButton.visible()
                videoView.player!!.play()
                // On repeat viewings, pressing play records the id at once; a first viewing
                // records it only through submitEndVideo.
                if (!navArgs.isFirst) recordVideoId()
            }
            loadingView.setOnRetryButtonClickListener {
                // Retry builds a fresh DownloadableFile for the same slug and URL.
                viewModel.downloadVideoFromServer(getVideoDownloadableList(fileManager))
            }
        }
    }

    private fun backToSplash() {
        findNavController().navigate(R.id.action_global_splashFragment)
        // Portrait is restored after navigating, undoing the landscape request from onAttach.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun toggleVisibility(isVisible: Boolean) {
        viewBinding.slider.visibility = if (isVisible) View.VISIBLE else View.GONE

        if (isVisible) {
            toggleVisibilityJob?.cancel()
            toggleVisibilityJob = viewLifecycleOwner.lifecycleScope.launch {
                // The slider hides 5000 ms after the last tap; the job runs in the view lifecycle
                // scope, so it is cancelled with the view.
                delay(5000)
                toggleVisibility(false)
            }
        }
    }

    private fun onAutoCompleteLoading() {
        // Duration and slider values are both in milliseconds, so a 90 s video gives a maximum of
        // 90000; with no player, the maximum is 0.
        viewBinding.slider.maximumValue = viewBinding.videoView.player?.duration?.toInt() ?: 0
        startSliderUpdater()
        viewBinding.loadingView.gone()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentShowEducationalVideoBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }

    private fun showEndVideoDialog() {
        doOnResume {
            val dialog = EndEducationalVideoDialog(
                navArgs.videoPoint,
                navArgs.videoName,
            )

            // The fragment registers itself as the listener, so submitting the dialog reaches
            // submitEndVideo.
            dialog.endEducationalVideoListener = this

            dialog.show(
                childFragmentManager,
                "endVideoDialog"
            )
        }
    }

    override fun submitEndVideo() {
        recordVideoId()
        backToSplash()
    }

    /**
     * Stores the latest id under "videoId" in the activity's private preferences; each call
     * overwrites the previous value.
     */
    private fun recordVideoId() = requireActivity().getPreferences(MODE_PRIVATE)
        .edit()
        .putInt("videoId", navArgs.videoId)
        .apply()

    /**
     * The URL is videoUrl with video.mp4 appended directly, so a videoUrl of ".../slug/" yields
     * ".../slug/video.mp4".
     */
    private fun getVideoDownloadableList(fileManager: FileManager) =
        DownloadableFile(
            fileManager.getEducationalVideoDir(navArgs.videoSlug),
            "video.mp4",
            "${navArgs.videoUrl}video.mp4"
        )

    private fun replayVideo() {
        // Reuses the guide cover, with the play button swapped for the replay button.
        viewBinding.guideCoverConstraintLayout.visible()
        viewBinding.playButton.gone()
        viewBinding.replayButton.visible()
    }

    private fun startSliderUpdater() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs every 500 ms until the view lifecycle scope is cancelled, and moves the slider
            // only while playing; for example, a position of 12.3 s sets the progress to 12300.
            while (true) {
                delay(500)
                if (viewBinding.videoView.player?.isPlaying == true) {
                    viewBinding.slider.progress =
                        viewBinding.videoView.player?.currentPosition?.toInt() ?: 0
                }
            }
        }
    }

    override fun onRelease(position: Int) {
        // Seeks to the slider's current progress, then reads the player's position back into the
        // slider so the two agree.
        viewBinding.videoView.player?.seekTo(viewBinding.slider.progress.toLong())
        viewBinding.slider.progress =
            viewBinding.videoView.player?.currentPosition?.toInt() ?: 0
    }
}
