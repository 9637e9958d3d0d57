package ir.taldalia.zibaziteacher.ui.game.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.databinding.FragmentUserInformationDialogBinding

/**
 * Tells the player the game did not load. The confirm button is the only way out; it closes the
 * dialog and then calls the listener.
 */
@AndroidEntryPoint
class UserInformationDialogFragment : Hilt_UserInformationDialogFragment() {

    private var _viewBinding: FragmentUserInformationDialogBinding? = null
    private val viewBinding get() = _viewBinding!!

    /**
     * Not kept across recreation; the caller sets it again on the restored instance.
     */
    private var onDismissListener: OnDismissListener? = null

    fun setOnDismissListener(listener: OnDismissListener) {
        onDismissListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature must run before the dialog's content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        isCancelable = false
        _viewBinding = FragmentUserInformationDialogBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.confirmButton.setOnClickListener {
            dismiss()
            onDismissListener?.onDismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    interface OnDismissListener {
        fun onDismiss()
    }
}
