/*
 * A dialog fragment lets a teacher add a student by phone number and reports the result. A valid
 * number is sent through AddUserViewModel.addStudent, and the view model's newStudent state is
 * then collected to show the outcome. While the request is pending, the dialog shows a loading
 * view and cannot be cancelled. On success, the listener is notified and the dialog closes. Known
 * server refusals appear in errorTV, and tapping errorTV opens the phone dialer.
 */
package ir.taldalia.zibaziteacher.ui.profile

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.AddUserDialogBinding
import ir.taldalia.zibaziteacher.model.LoginInfo
import ir.taldalia.zibaziteacher.util.RegexHandler
import ir.taldalia.zibaziteacher.util.State
import ir.taldalia.zibaziteacher.util.gone
import ir.taldalia.zibaziteacher.util.visible
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

@AndroidEntryPoint
class AddUserDialog() : Hilt_AddUserDialog(R.layout.add_user_dialog) {

    private val vm by viewModels<AddUserViewModel>()

    private var _binding: AddUserDialogBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var token: String = ""

    /**
     * Called after a student is added, just before the dialog dismisses itself.
     */
    var onAddStudent : AddStudentListener? = null

    /**
     * Holds the current collector of newStudent, so repeated taps never leave two collectors
     * running.
     */
    private var addJob: Job? = null

    constructor(token: String) : this() {
        this.token = token
    }

    override fun onResume() {
        super.onResume()

        // Width becomes the larger of 90% screen width and 40% screen height, and height the
        // smaller. On a 1080x2400 screen this gives 972 and 960, so 972x960. On a 2400x1080 screen
        // it gives 2160 and 432, so 2160x432.
        val width = (resources.displayMetrics.widthPixels * 0.9)
        val height = (resources.displayMetrics.heightPixels * 0.4)
        val bigger = max(width, height)
        val smaller = min(width, height)

        dialog!!.window!!.setLayout(bigger.toInt(), smaller.toInt())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.add_user_dialog, container, false)

        if (dialog != null) {
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                // Feature requests must be made before the dialog's content is set, which is why
                // this runs here rather than in onViewCreated.
                dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
                dialog!!.setCancelable(true)
            }
        }
        return view
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = AddUserDialogBinding.bind(view)

        // Hides the status and navigation bars inside the dialog window. A swipe shows them only
        // briefly.
        WindowInsetsControllerCompat(
            dialog!!.window!!,
            dialog!!.window!!.decorView
        ).apply {
            systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }

        clickOnButtons()

    }

    private fun clickOnButtons(){
        binding.apply {
            phoneNumberET.setOnClickListener{
                // Tapping the field again clears any earlier server error.
                errorTV.gone()
            }
            errorTV.setOnClickListener{
                // ACTION_DIAL only fills in the number in the dialer, so no call permission is
                // needed.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:02155501234")
                startActivity(intent)
            }
            addUserButton.setOnClickListener {
                if (RegexHandler.isValidPhoneNumber(binding.phoneNumberET.text.toString())) {
                    vm.addStudent(LoginInfo(binding.phoneNumberET.text.toString()))
                    chooseGameLoadingView.visibility = View.VISIBLE
                    // Blocks dismissal while the request is pending. errorOnAdd turns it back on,
                    // and success dismisses the dialog.
                    dialog!!.setCancelable(false)
                    addJob?.cancel()
                    // The collector is tied to the view's lifecycle, so it stops before
                    // onDestroyView clears the binding.
                    addJob = viewLifecycleOwner.lifecycleScope.launch {
                        vm.newStudent.collect {
                            when (it) {
                                is State.Progress -> {}
                                is State.Success -> {
                                    success()
                                }
                                is State.Error -> {
                                    errorOnAdd(it.error)
                                }
                            }
                        }
                    }
                } else {
                    // Invalid input never reaches the view model; only the field's error hint is
                    // shown.
                    phoneNumberET.error = "شماره وارد شده باید با ۰۹ شروع شده و شامل ۱۱ رقم باشد"
                }

            }
        }
    }
    private fun errorOnAdd(error: Throwable) {
        // Every failure hides the loading view and re-enables cancel. Only HTTP 422 bodies that
        // contain one of the four known phrases produce a visible message, and the first matching
        // phrase wins. Any other error ends silently.
        if (error is HttpException) {
            if (error.code() == 422) {
                // An OkHttp response body can be read only once.
                val errorBody = error.response()?.errorBody()?.string()
                if (errorBody?.contains("user has classroom") == true) {
                    binding.errorTV.text = errorText("دانش آموز قبلا در یک کلاس اضافه شده است.")
                    binding.errorTV.visible()
                } else if (errorBody?.contains("phonenumber must belong to one user") == true) {
                    binding.errorTV.text = errorText("این شماره ثبت نشده است.")
                    binding.errorTV.visible()
                } else if (errorBody?.contains("you are limited") == true) {
                    binding.errorTV.text = errorText("ظرفیت کلاس شما تکمیل شده است.")
                    binding.errorTV.visible()
                } else if (errorBody?.contains("you dont have classroom") == true) {
                    binding.errorTV.text = errorText("کلاسی برای شما تعریف نشده است.")
                    binding.errorTV.visible()
                }
            }
        }
        binding.chooseGameLoadingView.visibility = View.GONE
        dialog!!.setCancelable(true)
    }

    // Appends the support contact line to an error message
    private fun errorText(message: String): String {
        return message + "\n تماس با پشتیبانی: 55501234-021"
    }

    private fun success() {
        binding.chooseGameLoadingView.visibility = View.GONE
        // The listener runs before dismiss(), while the fragment is still attached.
        onAddStudent?.addStudent()
        Toast.makeText(requireActivity(), "کاربر جدید اضافه شد.", Toast.LENGTH_SHORT).show()
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding does not outlive the view.
        _binding = null
    }
    interface AddStudentListener {
        fun addStudent()
    }
}
