/*
 * Hosts a web game in a WebView, locked to landscape, and turns the page's callbacks into native
 * pause, result and exit dialogs. On view creation it sets up the binding, loads navArgs.url and
 * starts a 20-second timer. A progress or load-error callback cancels that timer; if it runs out,
 * a dialog is shown whose dismissal leaves for the game description screen. The page reports
 * progress and the end of the game through the JavaScript interface, and that opens
 * GameResultDialogFragment. Its send request posts EndGameData through the view model, and a
 * Success on endGameResult adds the points, switches back to portrait and pops the back stack.
 */
package ir.taldalia.zibaziteacher.ui.game

import android.content.pm.ActivityInfo
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.data.remote.JavaScriptInterface
import ir.taldalia.zibaziteacher.databinding.FragmentGameWebViewBinding
import ir.taldalia.zibaziteacher.model.game.data.EndGameData
import ir.taldalia.zibaziteacher.ui.game.dialog.GameResultDialogFragment
import ir.taldalia.zibaziteacher.ui.game.dialog.PauseGameDialogFragment
import ir.taldalia.zibaziteacher.ui.game.dialog.UserInformationDialogFragment
import ir.taldalia.zibaziteacher.ui.splash.TeacherInfoViewModel
import ir.taldalia.zibaziteacher.util.State
import ir.taldalia.zibaziteacher.util.blurCompat
import ir.taldalia.zibaziteacher.util.doOnResume
import ir.taldalia.zibaziteacher.util.gone
import ir.taldalia.zibaziteacher.util.visible
import java.io.File
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GameWebViewFragment : Hilt_GameWebViewFragment(R.layout.fragment_game_web_view), PauseGameDialogFragment.PauseGameListener,
    JavaScriptInterface.DigitalGameController, GameResultDialogFragment.SendRequestEndGame, UserInformationDialogFragment.OnDismissListener {

    private var _binding: FragmentGameWebViewBinding? = null
    private val binding get() = _binding!!
    private val navArgs: GameWebViewFragmentArgs by navArgs()
    private val viewModel: GameWebViewViewModel by viewModels()
    private val sharedViewViewModel: TeacherInfoViewModel by activityViewModels()
    /**
     * Set to true once a result dialog has been shown from endDigitalGame; nothing in this class
     * sets it back, so later endDigitalGame calls for the same instance show no second dialog.
     */
    private var isShowing = false
    private var replaceGameJob: Job? = null
        get() = field
        set(value) {
            // Any assignment cancels the job it replaces, so assigning null from the error
            // callbacks stops a running timer.
            field?.cancel(null)
            field = value
        }

    companion object {
        private const val GAME_RESULT = "GAME_RESULT"
        private const val PAUSE_DIALOG_TAG = "PAUSE_DIALOG"
        private const val REPLACE_GAME_DIALOG_TAG = "REPLACE_DIALOG"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the activity is already asking for landscape when the
        // fragment is created.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment(view)
    }

    /**
     * A getter, so each read builds a new client; it is read only once, in initWebView.
     */
    private val webViewClient: WebViewClient
        get() = object : WebViewClient() {

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // A failed load cancels the replace-game timer, so the error view stays up instead
                // of the user-information dialog.
                replaceGameJob = null
                // WebViewClient callbacks can arrive outside the main thread's current work, so
                // the UI change is posted to the view's lifecycle scope, which is cancelled once
                // the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    binding.loadingView.onError()
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // Errors for subresources such as images or scripts are ignored; only a failed
                // main page shows the error view.
                if (request?.isForMainFrame != true) return
                replaceGameJob = null
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    binding.loadingView.onError()
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // The default implementation cancels the handler, so the page does not load over
                // the failing connection.
                super.onReceivedSslError(view, handler, error)
                replaceGameJob = null
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    binding.loadingView.onError()
                }
            }
        }


    private fun initFragment(view: View) {
        (childFragmentManager.findFragmentByTag(REPLACE_GAME_DIALOG_TAG)
                as? UserInformationDialogFragment)?.setOnDismissListener(this)
        initBinding(view)
        addOnBackPressedCallback()
        collectEndGameResult()
    }

    private fun collectEndGameResult() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.endGameResult.collect { state ->
            when (state) {
                is State.Success -> {
                    sendDataAndExitGame()
                }

                is State.Error -> {
                    onEndGameError()
                }

                is State.Progress -> {
                    // While the end-game request runs, the blur is removed and the loading view
                    // shows its upload progress.
                    binding.rootView.blurCompat(
                        radius = 0f,
                        binding.rootView,
                        binding.webView
                    )
                    binding.loadingView.visible()
                    binding.loadingView.onLoading(state.progress)
                }
            }
        }
    }


    internal fun onEndGameError() {
        binding.loadingView.onError()
    }

    internal fun sendDataAndExitGame() {
        // Adds navArgs.point, not the score the game reported, to the shared activity-scoped
        // total.
        sharedViewViewModel.point += navArgs.point
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        requireActivity().runOnUiThread {
            // Navigation waits until the loading view finishes its completion step.
            binding.loadingView.completeLoading {
                findNavController().popBackStack()
            }
        }
    }

    private fun pauseOrExit() {
        // The blur and the hidden pause button are applied on every call, even when no new dialog
        // is opened below.
        binding.rootView.blurCompat(
            25f,
            binding.rootView,
            binding.webView
        )
        binding.pauseButton.gone()
        // Opens no pause dialog if a result or pause dialog is already showing, so repeated
        // onPause calls do not stack dialogs.
        if (childFragmentManager.findFragmentByTag(GAME_RESULT)
            == null && childFragmentManager.findFragmentByTag(PAUSE_DIALOG_TAG) == null
        ) {
            PauseGameDialogFragment().show(childFragmentManager, PAUSE_DIALOG_TAG)
            viewLifecycleOwner.lifecycleScope.launch {
                binding.webView.evaluateJavascript("pauseGame()", null)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen, for example by switching apps, pauses the game just as the pause
        // button does.
        pauseOrExit()
    }

    private fun initBinding(view: View) {
        _binding = FragmentGameWebViewBinding.bind(view)
        startGame()
        binding.pauseButton.setOnClickListener { pauseOrExit() }
        binding.loadingView.setOnRetryButtonClickListener {
            loadWebPage()
        }
    }

    private fun loadWebPage() {
        val gameResultFragment = childFragmentManager.findFragmentByTag(GAME_RESULT)

        // While a result dialog is showing, a retry only blurs behind the loading view and does
        // not reload the game.
        if (gameResultFragment != null) {
            if (gameResultFragment is GameResultDialogFragment) {
                binding.root.blurCompat(25f, binding.loadingView)
                return
            }
        }
        val filesDir: File? = requireContext().getFilesDir()
        val file = File(filesDir, "mm.txt")
        // Overwrites the file with the current URL on each load.
        file.writeText(navArgs.url)
        binding.webView.loadUrl(navArgs.url)
        // 20 delays of 1000 ms give about a 20-second timeout; onProgress or a load error cancels
        // it before the dialog appears.
        replaceGameJob = viewLifecycleOwner.lifecycleScope.launch {
            repeat(20) {
                delay(1000)
            }
            // The dialog is shown through doOnResume, not straight from the timer.
            doOnResume {
                UserInformationDialogFragment().apply {
                    setOnDismissListener(this@GameWebViewFragment)
                }.show(childFragmentManager, REPLACE_GAME_DIALOG_TAG)
            }
        }
    }

    private fun startGame() {
        binding.loadingView.visible()
        initWebView()
        loadWebPage()
    }

    private fun initWebView() {
        // The cache is cleared and caching turned off, so every start fetches the game again
        // instead of using stored files.
        binding.webView.clearCache(true)
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        val jsi = JavaScriptInterface(this)
        binding.webView.settings.javaScriptEnabled = true
        // The page reaches this fragment's DigitalGameController methods through the object
        // registered under this string resource name.
        binding.webView.addJavascriptInterface(jsi, getString(R.string.android))
        binding.webView.webViewClient = webViewClient
    }

    private fun addOnBackPressedCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // do nothing here in order to disable back button
                }
            })
    }

    private fun visibleBlur() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            binding.rootView.blurCompat(
                25f,
                binding.rootView,
                binding.webView
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView but before the binding is cleared, because the WebView is
        // reached through the binding.
        binding.webView.destroy()
        _binding = null
    }

    override fun onExitGame() {
        // A result dialog is shown only while the view is resumed, since a fragment transaction
        // after state is saved would fail.
        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            binding.rootView.blurCompat(
                radius = 0f,
                binding.rootView,
                binding.webView
            )
            // An exit result shows zero points and zero battery, with 1.0 as the maximum.
            GameResultDialogFragment(
                0,
                1.0,
                0
            )
                .show(
                    childFragmentManager,
                    GAME_RESULT
                )

        }
    }

    override fun onResumeGame() {
        // Undoes pauseOrExit: removes the blur, shows the pause button again and resumes the page.
        binding.rootView.blurCompat(
            radius = 0f,
            binding.rootView,
            binding.webView
        )
        binding.pauseButton.visible()
        viewLifecycleOwner.lifecycleScope.launch {
            binding.webView.evaluateJavascript("resumeGame()", null)
        }
    }

    override fun onDismiss() {
        findNavController().navigate(R.id.action_gameWebViewFragment_to_gameDescriptionFragment)
    }

    /**
     * Called through the JavaScript interface, so all UI work is moved to the main thread below.
     */
    override fun endDigitalGame(point: Int) {
        // The maximum shown is a quarter of navArgs.point rounded up, e.g. point 10 gives 10 / 4.0
        // = 2.5 and ceil gives 3.0.
        val maxPoint = navArgs.point / 4.0
        val myPoint = ceil(maxPoint)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            if (!isShowing && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                visibleBlur()
                // Stored in the view model so sendExitGameRequest can later send the score and
                // battery.
                viewModel.point = point
                viewModel.battery = 1
                GameResultDialogFragment(
                    point,
                    myPoint,
                    battery = 1
                )
                    .show(
                        childFragmentManager,
                        GAME_RESULT
                    )
                isShowing = true
            }
        }
    }

    override fun startDigitalGame() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // The game has started, so the loading overlay is hidden and its progress reset to 0
            // for any later use.
            binding.loadingView.visibility = View.GONE
            binding.loadingView.onLoading(0)
        }
    }

    override fun onProgress(progress: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.loadingView.onLoading(progress)
            // Any progress report means the page is loading, so the replace-game timer is
            // cancelled without being cleared.
            replaceGameJob?.cancel()
        }
    }

    override fun onError(message: String) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            binding.loadingView.onError()
        }
    }

    override fun sendExitGameRequest() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding.webView.destroy()
        // If the request fails, the retry button sends the end-game data again instead of
        // reloading the destroyed WebView.
        binding.loadingView.setOnRetryButtonClickListener {
            sendExitGameRequest()
        }
        // Progress, success or error for this request arrive through viewModel.endGameResult,
        // which collectEndGameResult handles.
        viewModel.sendEndGameData(
            EndGameData(
                navArgs.gameId,
                intArrayOf().toList(),
                viewModel.point,
                viewModel.battery,
                reactionPoint = 0
            )
        )
    }
}
