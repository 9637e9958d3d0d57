/*
 * Shows a dimmed, borderless dialog that fills 70% of the screen width and 30% of its height, with
 * an end button. The binding is created in onCreateView and used through a non-null accessor, so
 * it is valid only while the view exists. onViewCreated registers an observer on the view
 * lifecycle. That observer wires the button, which runs doOnEnd and then dismisses; it resizes the
 * window on each resume and clears the binding when the view is destroyed.
 */
package ir.taldalia.zibaziteacher.ui.school

import android.graphics.Color.TRANSPARENT
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ir.taldalia.zibaziteacher.databinding.ExitDialogBinding

class ExitDialog : DialogFragment() {

    private val viewBinding get() = _viewBinding!!
    private var _viewBinding: ExitDialogBinding? = null

    /**
     * Optional callback set by the host; if it is null, the button only dismisses.
     */
    var doOnEnd: EndActionListener? = null


    interface EndActionListener {
        fun onEndAction()
    }


    private fun getViewLifecycleObserver() = object : DefaultLifecycleObserver {
        // An observer added after the view lifecycle is created still receives this catch-up
        // event, so the button gets its listener right after registration.
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            viewBinding.endButton.setOnClickListener {
                doOnEnd?.onEndAction()
                dismiss()
            }
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            setDialogWindowSize()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            _viewBinding = null
        }
    }

    private fun setDialogWindowSize() {
        val displayMetrics = resources.displayMetrics
        // For example, a 1080 x 1920 screen gives a 756 x 576 window.
        val width = (displayMetrics.widthPixels * 0.7).toInt()
        val height = (displayMetrics.heightPixels * 0.3).toInt()
        dialog?.window?.setLayout(width, height)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = ExitDialogBinding.inflate(inflater)
        initiateDialogWindow()
        return viewBinding.root
    }

    private fun initiateDialogWindow() {
        dialog?.window?.apply {
            val colorDrawable = ColorDrawable(TRANSPARENT)
            setBackgroundDrawable(colorDrawable)
            setDimAmount(0.5f)
            requestFeature(Window.FEATURE_NO_TITLE)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            // This assignment replaces the single flag set on the line above.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(getViewLifecycleObserver())
    }
}
