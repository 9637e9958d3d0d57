/*
 * Shows a non-cancelable update prompt; tapping the update button switches it to a progress state
 * and asks the host, through the DownLoadNewVersion callback, to fetch the new version. While the
 * download runs, the host reports the percentage through progress. When it ends, the host calls
 * onSuccess with the downloaded file to open it for install, or onError to show a retry button
 * that sends the same request again. View access goes through _binding, which is set in
 * onViewCreated and cleared in onDestroyView, so progress, onError and the click handlers need a
 * live view.
 */
package ir.taldalia.zibaziteacher.ui.force.update

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.ForceUpdateDialogBinding
import ir.taldalia.zibaziteacher.util.showErrorSnackBar
import java.io.File

/**
 * Because onCreateView is overridden, that method's own inflate call supplies the view rather than
 * the layout id given to the constructor.
 */
class ForceUpdateDialog : DialogFragment(R.layout.force_update_dialog) {
    private var _binding: ForceUpdateDialogBinding? = null
    /**
     * Throws if read before onViewCreated has bound the views or after onDestroyView has cleared
     * them.
     */
    private val binding get() = _binding!!
    var downLoadNewVersion: DownLoadNewVersion? = null
    /**
     * The setter updates the views before storing the value, so assigning 42 moves the bar to 42
     * and shows "42 %", and assigning while no view exists throws.
     */
    var progress = 0
        set(value) {
            binding.linearProgressIndicator.progress = value
            binding.progressTextView.text = "$value %"
            field = value
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.force_update_dialog, container, false)
        // This makes the window full-screen with a transparent background and marks the dialog
        // non-cancelable; onResume later replaces this size.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setLayout(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCancelable(false)

        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initFragment only binds the views and attaches the click listeners.
        initFragment(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the views are released and progress or onError throw until a new view is
        // bound.
        _binding = null
    }

    /**
     * Turns the downloaded file into a content URI under the authority "<packageName>.provider"
     * and opens it with the package-archive MIME type so the system installer can handle it;
     * FileProvider throws IllegalArgumentException if the file is outside the provider's
     * configured paths.
     */
    fun onSuccess(file: File) {
        val fileUri= FileProvider.getUriForFile(requireContext(),"${requireContext().packageName}.provider",file)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(
            fileUri,
            "application/vnd.android.package-archive"
        )
        // Without this grant, the receiving installer could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
    }

    /**
     * Returns to the idle background and shows only retryButton; updateButton stays hidden from
     * the first attempt.
     */
    fun onError() {
        binding.progressTextView.visibility = View.INVISIBLE
        binding.progressbarCV.visibility = View.INVISIBLE
        binding.dialogCL.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.update_dialog_background)
        binding.retryButton.visibility = View.VISIBLE
    }

    private fun initFragment(view: View) {
        initBinding(view)
    }

    private fun initBinding(view: View) {
        _binding = ForceUpdateDialogBinding.bind(view)
        binding.updateButton.setOnClickListener { downloadNewVersion() }
        // Retry performs the same view changes and callback request as downloadNewVersion.
        binding.retryButton.setOnClickListener {
            binding.updateButton.visibility = View.INVISIBLE
            binding.retryButton.visibility = View.INVISIBLE
            binding.dialogCL.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.updating_dialog_background
            )
            binding.progressbarCV.visibility = View.VISIBLE
            binding.progressTextView.visibility = View.VISIBLE
            downLoadNewVersion?.downLoadNewVersion()
        }
    }

    /**
     * Hides both buttons, switches to the updating background and shows the progress views before
     * requesting the download.
     */
    private fun downloadNewVersion() {
        binding.updateButton.visibility = View.INVISIBLE
        binding.retryButton.visibility = View.INVISIBLE
        binding.dialogCL.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.updating_dialog_background)
        binding.progressbarCV.visibility = View.VISIBLE
        binding.progressTextView.visibility = View.VISIBLE
        // If no callback has been set, the dialog shows progress but no download is requested.
        downLoadNewVersion?.downLoadNewVersion()
    }

    /**
     * Builds view intents for two app stores, each pinned to its store package, and checks whether
     * each resolves to an installed activity.
     */
    private fun sendUserToMarkets() {
        val bazaarUrl = "bazaar://details?id=" + requireContext().packageName
        val myketUrl = "myket://details?id=" + requireContext().packageName
        val bazaarIntent = Intent(Intent.ACTION_VIEW, Uri.parse(bazaarUrl))
        bazaarIntent.setPackage("com.farsitel.bazaar")
        val myketIntent = Intent(Intent.ACTION_VIEW, Uri.parse(myketUrl))
        myketIntent.setPackage("ir.mservices.market")
        val title = "یک برنامه را برای ادامه انتخاب کنید"
        // The chooser wraps an empty Intent, so the choices come from the intents passed as
        // EXTRA_INITIAL_INTENTS.
        val chooserIntent = Intent.createChooser(Intent(), title)
        val isBazaarInstalled =
            bazaarIntent.resolveActivity(requireContext().packageManager) != null
        val isMyketInstalled =
            myketIntent.resolveActivity(requireContext().packageManager) != null
        when {
            isBazaarInstalled || isMyketInstalled -> {
                chooserIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS, arrayOf(
                        bazaarIntent,
                        myketIntent
                    )
                )
                startActivity(chooserIntent)
            }
            else -> {
                // Reached only when neither store intent resolves, in which case an error snackbar
                // is shown instead of a chooser.
                val msg = "برای بروز رسانی با پشتیبانی تماس بگیرید. شماره پشتیبانی : 02100000000"
                showErrorSnackBar(msg)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // -2 is LayoutParams.WRAP_CONTENT, and the width is the screen width minus 80 pixels, for
        // example 1080 becomes 1000. Because this runs on every resume, after onCreateView, it
        // replaces the full-screen size.
        dialog!!.window!!.setLayout(resources.displayMetrics.widthPixels - 80, -2)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * The host implements this to start the download; both the update and retry buttons invoke it.
     */
    interface DownLoadNewVersion {
        fun downLoadNewVersion()
    }
}
