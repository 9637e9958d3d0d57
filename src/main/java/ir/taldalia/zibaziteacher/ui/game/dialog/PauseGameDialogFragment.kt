/*
 * Shows a pause dialog over a game with exit and resume buttons. It reports the player's choice to
 * the parent fragment through PauseGameListener and then dismisses itself. The window is styled
 * before inflation, the buttons are wired at the view lifecycle's create event, and the
 * full-screen size and hidden system bars are applied again on each resume.
 */
package ir.taldalia.zibaziteacher.ui.game.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.databinding.DialogExitGameBinding

@AndroidEntryPoint
class PauseGameDialogFragment : Hilt_PauseGameDialogFragment() {

    private var _viewBinding: DialogExitGameBinding? = null

    /**
     * Valid only from onCreateView until the view lifecycle's destroy event; reading it outside
     * that span throws.
     */
    private val viewBinding get() = _viewBinding!!

    private var pauseGameListener: PauseGameListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the parent fragment does not implement the listener; in that case both buttons
        // only dismiss the dialog.
        pauseGameListener = parentFragment as? PauseGameListener
    }

    private fun hideSystemUi() {
        val window = dialog!!.window!!
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)

        // Hidden bars reappear briefly on a swipe from the screen edge, then hide again on their
        // own.
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initiateDialogWindow()
        _viewBinding = DialogExitGameBinding.inflate(inflater)
        return viewBinding.root
    }

    private fun initiateDialogWindow() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog?.window?.setDimAmount(0f)
        // Back presses and taps outside cannot close the dialog, so only the two buttons end the
        // pause.
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }

    private val viewLifecycleObserver: DefaultLifecycleObserver
        get() = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                setButtonClickListeners()
            }

            override fun onResume(owner: LifecycleOwner) {
                setDialogWindowLayout()
                hideSystemUi()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                _viewBinding = null
            }
        }

    private fun setDialogWindowLayout() {
        val displayMetrics = resources.displayMetrics
        // Taking the larger side as width and the smaller as height gives a landscape-sized window
        // in either orientation; a 1080x2340 display yields 2340x1080.
        val width = maxOf(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val height = minOf(displayMetrics.widthPixels, displayMetrics.heightPixels)
        dialog?.window?.setLayout(width, height)

    }

    private fun setButtonClickListeners() {
        viewBinding.exitButton.setOnClickListener {
            exitGame()
        }

        viewBinding.resumeButton.setOnClickListener {
            resumeGame()
        }
    }

    private fun exitGame() {
        pauseGameListener?.onExitGame()
        dismiss()
    }

    private fun resumeGame() {
        pauseGameListener?.onResumeGame()
        dismiss()
    }

    /**
     * The parent fragment implements this. Each method is called once, just before the dialog
     * dismisses.
     */
    interface PauseGameListener {
        fun onExitGame()
        fun onResumeGame()
    }
}
