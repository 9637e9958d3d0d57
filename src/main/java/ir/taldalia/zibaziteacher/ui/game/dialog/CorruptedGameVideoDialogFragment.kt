/*
 * Shows a dialog that the user cannot cancel and that closes through its confirm button. The
 * binding is inflated in onCreateView and released when the view lifecycle is destroyed. An
 * observer on that lifecycle wires the button on create and resizes the window on each resume. On
 * dismiss, the optional listener runs before the base handling.
 */
package ir.taldalia.zibaziteacher.ui.game.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.databinding.DialogBrokenVideoBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CorruptedGameVideoDialogFragment : Hilt_CorruptedGameVideoDialogFragment() {

  var dismissListener: DismissListener? = null

  private var _viewBinding: DialogBrokenVideoBinding? = null
  private val viewBinding: DialogBrokenVideoBinding
    get() = checkNotNull(_viewBinding)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Uses the fragment's own layoutInflater, not the passed one, and does not attach the view to
    // container.
    _viewBinding = DialogBrokenVideoBinding.inflate(layoutInflater)
    initiateDialogWindow()

    return viewBinding.root
  }

  private fun initiateDialogWindow() {
    dialog?.window?.run {

      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      // dim the background behind the dialog
      setDimAmount(0.5F)

      // hide dialog title
      requestFeature(Window.FEATURE_NO_TITLE)

      // Hides the system bars while the dialog is shown; a swipe brings them back only for a short
      // time.
      WindowInsetsControllerCompat(this, decorView).run {
        systemBarsBehavior =
          WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        hide(WindowInsetsCompat.Type.systemBars())
      }
    }
    // Back presses and outside touches do not close the dialog, so it closes only when dismiss()
    // is called, as the confirm button does.
    isCancelable = false
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    addViewLifecycleObserver()
  }

  private fun addViewLifecycleObserver() {
    val lifecycleObserver = object : DefaultLifecycleObserver {
      override fun onCreate(owner: LifecycleOwner) {
        initiateView()
      }

      override fun onResume(owner: LifecycleOwner) {
        setDialogWindowSize()
      }

      override fun onDestroy(owner: LifecycleOwner) {
        _viewBinding = null
      }
    }
    // An observer added to the view lifecycle catches up to that lifecycle's current state, so
    // onCreate fires even though onViewCreated runs after creation. After onDestroy, reading
    // viewBinding throws IllegalStateException.
    viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
  }

  fun initiateView() {
    viewBinding.run {
      confirmButton.setOnClickListener {
        dismiss()
      }
    }
  }

  override fun onDismiss(dialog: DialogInterface) {
    // Both calls run in the view's lifecycleScope, so they are skipped if that scope has already
    // been cancelled.
    viewLifecycleOwner.lifecycleScope.launch {
      dismissListener?.onDismiss()
      super.onDismiss(dialog)
    }
  }

  fun setDialogWindowSize() {
    // The longer screen side becomes the width and the shorter side the height, so a 1080x2340
    // display gives a 2340x1080 window.
    val dimension = resources.displayMetrics.run {
      maxOf(widthPixels * 1.0, heightPixels * 1.0).toInt() to
        minOf(widthPixels * 1.0, heightPixels * 1.0).toInt()
    }
    dialog?.window?.setLayout(dimension.first, dimension.second)
  }

  interface DismissListener {
    fun onDismiss()
  }
}
