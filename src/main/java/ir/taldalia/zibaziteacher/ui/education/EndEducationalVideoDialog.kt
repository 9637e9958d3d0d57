/*
 * Shows a centered dialog at the end of a video that the user cannot cancel, with the video's
 * name, its point value and one submit button that reports to an EndVideoListener. The point and
 * name come from the two-argument constructor. They are also written to the saved instance state,
 * because a recreated dialog is built through the empty constructor. The view is inflated in
 * onCreateView. An observer on the view lifecycle then fills the views on create, sizes the window
 * on every resume and drops the binding on destroy.
 */
package ir.taldalia.zibaziteacher.ui.education

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.databinding.EndVideoDialogViewBinding
import ir.taldalia.zibaziteacher.util.disableBackButton
import kotlin.math.max
import kotlin.math.min

@AndroidEntryPoint
class EndEducationalVideoDialog : Hilt_EndEducationalVideoDialog {
    private var _viewBinding: EndVideoDialogViewBinding? = null
    /**
     * Valid only from onCreateView until the view lifecycle's destroy; reading it outside that
     * span throws.
     */
    private val viewBinding get() = _viewBinding!!

    private var videoName = ""
    private var point = 0

    /**
     * This field is not saved, so it is null after recreation.
     */
    var endEducationalVideoListener: EndVideoListener? = null

    /**
     * Used on recreation; the point and name keep their defaults until onCreate restores them.
     */
    constructor()

    constructor(point: Int, videoName: String) {
        this.point = point
        this.videoName = videoName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation the Bundle is null, so the values from the constructor stay.
        restoreSavedInstanceState(savedInstanceState)
        disableBackButton()
    }

    private fun restoreSavedInstanceState(savedInstanceState: Bundle?) {
        savedInstanceState?.apply {
            point = getInt(POINT_KEY)
            videoName = getString(VIDEO_NAME_KEY).toString()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(POINT_KEY, point)
        outState.putString(VIDEO_NAME_KEY, videoName)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = EndVideoDialogViewBinding.inflate(layoutInflater)
        // requestFeature only takes effect before the dialog's content is added, so the window is
        // set up while the view is still being created.
        setupDialogWindowProperties()
        hideSystemUi()
        return viewBinding.root
    }

    private fun setupDialogWindowProperties() {
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setDimAmount(0.7f)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
    }

    @Suppress("DEPRECATION")
    private fun hideSystemUi() {
        // checkNotNull throws IllegalStateException if the fragment has no dialog.
        WindowInsetsControllerCompat(checkNotNull(dialog).window!!, checkNotNull(dialog).window!!.decorView).apply {
            // The system bars stay hidden, and a swipe shows them only for a while.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered here because viewLifecycleOwner exists only once the view has been created.
        addViewLifecycleObserver()
    }

    private fun addViewLifecycleObserver() {
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initiateViews()
            }

            override fun onResume(owner: LifecycleOwner) {
                // Applied on every resume with the current metrics, so the size follows a change
                // in orientation.
                setDialogWindowSize()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                _viewBinding = null
            }
        })
    }

    // sets dialog width and height
    @Suppress("DEPRECATION")
    private fun setDialogWindowSize() {
        val metrics = resources.displayMetrics
        // The width comes from the longer screen side and the height from the shorter, so the size
        // does not depend on orientation. On a 1080x2340 screen this gives a width of 2340*0.4=936
        // and a height of 1080*0.5=540.
        val width = max(metrics.widthPixels, metrics.heightPixels) * 0.4
        val height = min(metrics.widthPixels, metrics.heightPixels) * 0.5
        dialog?.window?.setLayout(width.toInt(), height.toInt())
    }

    private fun initiateViews() {
        buttonsClickListeners()
        viewBinding.apply {
            // The point is shown as a plain decimal number.
            pointTextView.text = point.toString()
            videoNameTextView.text = videoName
        }
    }

    private fun buttonsClickListeners() {
        viewBinding.submitButton.setOnClickListener {
            // The listener is not saved, so after recreation the parent fragment, which shows
            // this dialog and implements the listener, is used.
            (endEducationalVideoListener ?: parentFragment as? EndVideoListener)?.submitEndVideo()
        }
    }

    interface EndVideoListener {
        fun submitEndVideo()
    }

    companion object {
        private const val POINT_KEY = "POINT"
        private const val VIDEO_NAME_KEY = "VIDEO_NAME"
    }
}
