/*
 * Drives a two-step sign-in screen: the user enters a phone number, then a one-time code. Clicks
 * and keyboard actions check the input and pass it to LoginViewModel. The fragment collects the
 * view model's uiState and redraws every view from each LoginState, then reacts once to it with
 * error messages, the two-minute resend countdown or navigation to the splash screen. Setup waits
 * for the view lifecycle observer, whose create callback wires listeners, asks for the SMS
 * permission and starts collection. A broadcast receiver, registered only while the view is
 * resumed, fills in an incoming code and submits it.
 */
package ir.taldalia.zibaziteacher.ui.login

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.FragmentLoginBinding
import ir.taldalia.zibaziteacher.model.LoginInfo
import ir.taldalia.zibaziteacher.util.RegexHandler
import ir.taldalia.zibaziteacher.util.logger
import ir.taldalia.zibaziteacher.util.setOnEditorActionListener
import ir.taldalia.zibaziteacher.util.showErrorSnackBar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    companion object {
        /**
         * Request code sent with the RECEIVE_SMS permission request; it identifies that request in
         * the permission result callback.
         */
        const val RECEIVE_SMS_PERMISSION_REQUEST_CODE = 253422
        const val SECONDS_IN_ONE_MINUTE = 60
        /**
         * Equals 120, the number of one-second steps in the resend countdown loop.
         */
        const val TWO_MINUTE_IN_SECONDS = SECONDS_IN_ONE_MINUTE * 2
        const val SECOND_IN_MILLIS = 1000L
    }

    /**
     * Set in onCreateView and cleared in the view lifecycle's destroy callback; the non-null
     * accessor below throws if it is read outside that window.
     */
    private var _viewBinding: FragmentLoginBinding? = null
    private val viewBinding: FragmentLoginBinding
        get() = _viewBinding!!

    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Holds at most one countdown: assigning a new job cancels the old one first, so a repeated
     * Otp state restarts the timer instead of running two timers that write to the same button.
     */
    private var resendOtpTimerJob: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    /**
     * Added to viewLifecycleOwner in onViewCreated, so its callbacks follow the view rather than
     * the fragment; a newly added observer is brought up to the current state, so onCreate still
     * fires.
     */
    private val viewLifecycleObserver = object : DefaultLifecycleObserver {

        override fun onCreate(owner: LifecycleOwner) {
            initFragment()
        }

        override fun onResume(owner: LifecycleOwner) {
            // Registered in onResume and unregistered in onPause, so the two calls stay paired;
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
            ContextCompat.registerReceiver(requireContext(), intentReceiver, IntentFilter("UpdateUi"), ContextCompat.RECEIVER_NOT_EXPORTED)
        }

        override fun onPause(owner: LifecycleOwner) {
            requireContext().unregisterReceiver(intentReceiver)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // After this, viewBinding throws; the receiver that touches views has already been
            // unregistered because onPause runs before this callback.
            _viewBinding = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding = FragmentLoginBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }

    /**
     * Runs once per view: it wires the click listeners, asks for the SMS permission, then starts
     * collecting state.
     */
    private fun initFragment() {
        setupUiLogic()
        requestReceiveSmsPermission()
        collectUiState()
    }

    private fun requestReceiveSmsPermission() {
        // Asks only when RECEIVE_SMS is not yet granted; the request is made through the activity,
        // so the activity receives the result, not this fragment.
        if (
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECEIVE_SMS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requireActivity().requestPermissions(
                arrayOf(
                    Manifest.permission.RECEIVE_SMS,
                ),
                RECEIVE_SMS_PERMISSION_REQUEST_CODE
            )
        }
    }

    private fun collectUiState() {
        // Launched in the view lifecycle scope, so collection ends when the view is destroyed and
        // starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            loginViewModel.uiState.collect(::renderUiState)
        }
    }

    private fun renderUiState(loginState: LoginState) {
        // The views are set before handleLoginState so that its one-time reactions can override
        // them; for example, renderPhoneNumberRelatedViews hides callSupportTextView, and a 422
        // PhoneNumberError without the limit text then shows it again.
        renderPhoneNumberRelatedViews(loginState)
        renderOtpCodeRelatedViews(loginState)
        handleLoginState(loginState)

        // The spinner shows in the three loading states and in no others.
        viewBinding.progressBar.isVisible = loginState is LoginState.PhoneNumberLoading ||
                loginState is LoginState.OtpLoading ||
                loginState is LoginState.ResendOtpLoading
    }

    private fun handleLoginState(loginState: LoginState) {
        when (loginState) {
            is LoginState.PhoneNumber -> {
                // Going back to phone-number entry clears any code that was typed or filled in for
                // the previous number.
                viewBinding.otpCodeEditText.text.clear()
            }

            is LoginState.PhoneNumberError -> {
                onPhoneNumberError(loginState.cause)
            }

            is LoginState.Otp -> {
                startResendOtpTimer()
            }

            is LoginState.OtpError -> {
                onOtpError(loginState.cause)
            }

            is LoginState.ResendOtpError -> {
                // A failed resend goes through the phone-number error handling, which includes the
                // 422 limit check and the support prompt.
                onPhoneNumberError(loginState.cause)
            }

            is LoginState.LoggedIn -> {
                findNavController().navigate(R.id.action_global_splashFragment)
            }
            else -> Unit
        }

    }


    private fun renderPhoneNumberRelatedViews(loginState: LoginState) {
        // The phone field and its button are enabled only in PhoneNumber and PhoneNumberError;
        // during PhoneNumberLoading the button stays visible but disabled, and in every other
        // state it is hidden.
        val isPhoneNumberState = loginState is LoginState.PhoneNumber ||
                loginState is LoginState.PhoneNumberError

        // Hidden on every render; only onPhoneNumberError, which runs afterwards, can show it
        // again.
        viewBinding.callSupportTextView.isVisible = false
        viewBinding.phoneNumberEditText.isEnabled = isPhoneNumberState
        viewBinding.checkPhoneNumberButton.isEnabled = isPhoneNumberState
        viewBinding.checkPhoneNumberButton.isVisible =
            isPhoneNumberState || loginState is LoginState.PhoneNumberLoading
    }

    private fun renderOtpCodeRelatedViews(loginState: LoginState) {
        // The enabled set leaves out the two loading states, while the visible set covers all five
        // code-related states, so the controls stay on screen but inactive during a request.
        val isOtpState = loginState is LoginState.Otp ||
                loginState is LoginState.OtpError ||
                loginState is LoginState.ResendOtpError

        val isVisible = loginState is LoginState.Otp ||
                loginState is LoginState.OtpLoading ||
                loginState is LoginState.ResendOtpLoading ||
                loginState is LoginState.OtpError ||
                loginState is LoginState.ResendOtpError

        viewBinding.checkOtpCodeButton.isVisible = isVisible
        viewBinding.otpCodeEditText.isVisible = isVisible
        viewBinding.resendOtpButton.isVisible = isVisible
        viewBinding.modifyPhoneNumberButton.isVisible = isVisible

        viewBinding.checkOtpCodeButton.isEnabled = isOtpState
        viewBinding.otpCodeEditText.isEnabled = isOtpState
        // Resend stays disabled while a countdown job is active; a null job counts as not active,
        // so the button can be clicked once the timer ends.
        viewBinding.resendOtpButton.isEnabled = isOtpState && resendOtpTimerJob?.isActive != true
        viewBinding.modifyPhoneNumberButton.isEnabled = isOtpState
    }

    private fun onOtpError(cause: Throwable) {
        // HTTP 422 is shown as a wrong code; every other exception, including network failures,
        // gets the general communication error.
        if (cause is HttpException && cause.code() == 422) {
            showErrorSnackBar(getString(R.string.wrongCode))
        } else {
            showErrorSnackBar(getString(R.string.Communication_error))
        }
    }

    private fun onPhoneNumberError(cause: Throwable) {
        if (cause is HttpException && cause.code() == 422) {
            // Reads the raw error body; a 422 whose body contains the text "3 times" shows the
            // sending-limit message, and any other 422 shows the call-support link instead.
            val response = cause.response()?.errorBody()?.string()
            if (response?.contains("3 times") == true) {
                showErrorSnackBar(getString(R.string.endOfSendingCode))
            } else {
                viewBinding.callSupportTextView.isVisible = true
            }
        } else {
            showErrorSnackBar(getString(R.string.Communication_error))
        }
    }


    private fun setupUiLogic() {
        viewBinding.callSupportTextView.setOnClickListener {
            callSupport()
        }

        viewBinding.resendOtpButton.setOnClickListener {
            resendOtp()
        }

        viewBinding.checkOtpCodeButton.setOnClickListener {
            checkOtpCode()
        }

        viewBinding.checkPhoneNumberButton.setOnClickListener {
            checkPhoneNumber()
        }

        viewBinding.modifyPhoneNumberButton.setOnClickListener {
            loginViewModel.modifyNumber()
        }

        viewBinding.otpCodeEditText.setOnEditorActionListener(viewBinding.checkOtpCodeButton, requireActivity().window)
        viewBinding.phoneNumberEditText.setOnEditorActionListener(viewBinding.checkPhoneNumberButton, requireActivity().window)
    }

    private fun resendOtp() {
        // Builds LoginInfo from the typed number and validates its phoneNumber property, not the
        // raw text.
        val loginInfo = LoginInfo.create(
            requireContext(),
            viewBinding.phoneNumberEditText.text.toString()
        )
        if (RegexHandler.isValidPhoneNumber(loginInfo.phoneNumber)) {
            loginViewModel.resendOtp(loginInfo)
        } else {
            viewBinding.phoneNumberEditText.error = getString(R.string.phoneNumberError)
        }
    }

    private fun callSupport() {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            setData(Uri.parse("tel:02100000000"))
        }

        startActivity(intent)
    }

    private fun startResendOtpTimer() {
        // Runs in the view lifecycle scope, so it stops with the view; each of the 120 steps shows
        // the time left and waits one second, then the button is enabled again with its normal
        // label.
        resendOtpTimerJob = viewLifecycleOwner.lifecycleScope.launch {
            viewBinding.resendOtpButton.isEnabled = false

            for (i in 0 until TWO_MINUTE_IN_SECONDS) {
                viewBinding.resendOtpButton.text = createRemainingTimeString(i)
                delay(SECOND_IN_MILLIS)
            }

            viewBinding.resendOtpButton.isEnabled = true
            viewBinding.resendOtpButton.text = getString(R.string.resend)
        }
    }

    private fun createRemainingTimeString(iterationIndex: Int): String {
        // Step i shows the time left after that second: i = 0 gives 119 seconds, shown as minutes
        // 1 and seconds 59; i = 115 gives 4, so the seconds get the zeroText prefix before the 4;
        // the last step, i = 119, gives 0.
        val seconds = TWO_MINUTE_IN_SECONDS - (iterationIndex + 1)
        val minutesString = (seconds / SECONDS_IN_ONE_MINUTE).toString()
        val secondsString = (seconds % SECONDS_IN_ONE_MINUTE).let { secondsInt ->
            buildString {
                if (secondsInt < 10) append(getString(R.string.zeroText))
                append(secondsInt)
            }
        }

        // timer_text receives the minutes and the padded seconds as its two format arguments.
        return getString(R.string.timer_text, minutesString, secondsString)
    }

    /**
     * Sends the typed phone number text as it is, together with the code; the phone-number paths
     * go through LoginInfo instead.
     */
    private fun checkOtpCode() {
        val otpCode = viewBinding.otpCodeEditText.text.toString()
        val phoneNumber = viewBinding.phoneNumberEditText.text.toString()
        if (RegexHandler.isValidOtpCode(otpCode)) {
            loginViewModel.checkOtpCode(phoneNumber, otpCode)
        } else {
            viewBinding.otpCodeEditText.error = getString(R.string.code_contain_4_digits_error)
        }
    }
    private fun checkPhoneNumber() {
        val loginInfo = LoginInfo.create(
            context = requireContext(),
            phoneNumber = viewBinding.phoneNumberEditText.text.toString()
        )

        if (RegexHandler.isValidPhoneNumber(loginInfo.phoneNumber)) {
            loginViewModel.checkPhoneNumber(loginInfo)
        } else {
            viewBinding.phoneNumberEditText.error = getString(R.string.phoneNumberError)
        }
    }

    private val intentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Accepts only an UpdateUi intent that has extras; a non-empty code is put into the
            // field and submitted through the button's click listener, so it goes through the same
            // isValidOtpCode check as a typed code.
            if (intent != null && intent.action == "UpdateUi" && intent.extras != null) {
                val otpCode = intent.extras?.getString("code")

                if (!otpCode.isNullOrEmpty()) {
                    viewBinding.otpCodeEditText.setText(otpCode)
                    viewBinding.checkOtpCodeButton.callOnClick()
                } else {
                    // The extras are present but the code is null or empty: a short toast and a
                    // log entry are shown, and the field is left unchanged.
                    Toast.makeText(requireActivity(), "خطای رمز", Toast.LENGTH_SHORT).show()
                    logger("Received empty or null code", "SmsReceiver")
                }
            } else {
                // The action does not match or the extras are missing: another toast and log
                // entry, and no view is changed.
                Toast.makeText(requireActivity(), "محتوای نامعتبر", Toast.LENGTH_SHORT).show()
                logger("Invalid intent action or missing extras", "SmsReceiver")
            }
        }
    }


}
