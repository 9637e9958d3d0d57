/*
 * Shows a loading screen that fetches details for the game passed in the navigation arguments,
 * then moves on to the game web view screen once the view model reports success. onViewCreated
 * binds the view, wires the retry button, starts the request and collects the view model's state
 * on the view lifecycle. Errors switch the loading view to its error state. Each retry lowers an
 * error counter kept in the view model, so the count survives view recreation. Back presses are
 * swallowed for the fragment's whole lifetime.
 */
package ir.taldalia.zibaziteacher.ui.game

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.FragmentGameDetailBinding
import ir.taldalia.zibaziteacher.util.State
import ir.taldalia.zibaziteacher.util.navigateOnResume
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WebGameDetailFragment :
    Hilt_WebGameDetailFragment(R.layout.fragment_game_detail) {

    private var _binding: FragmentGameDetailBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws a
     * NullPointerException because _binding is null.
     */
    private val binding get() = _binding!!
    private val navArgs: WebGameDetailFragmentArgs by navArgs()
    private val gameDetailViewModel: WebGameDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        addOnBackPressedCallback()
    }

    private fun addOnBackPressedCallback() {
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(
                true
            ) {
                override fun handleOnBackPressed() {
                    /** back presses are ignored on this screen
                     */

                }
            }
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentGameDetailBinding.bind(view)

        binding.loadingView.setOnRetryButtonClickListener {
            onRetryBtnClick()
        }
        // Runs on every view creation, so coming back to this fragment with a new view issues the
        // request again.
        gameDetailViewModel.getGameDetail(navArgs.gameInfo.id)
        collectGameDetailInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun collectGameDetailInfo() {
        // Scoped to the view lifecycle, so collection stops at onDestroyView before _binding is
        // cleared and the non-null getter is never hit afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            gameDetailViewModel.gameDetailInfo.collect {
                when (it) {
                    is State.Progress -> {
                    }
                    is State.Error -> {
                        binding.loadingView.onError()
                    }
                    is State.Success -> {
                        navigateToGameFragment()
                    }
                }
            }
        }
    }

    /** call when user click on retry button
     */
    private fun onRetryBtnClick() {
        // With a counter of 3, the third retry brings it to 0 and hands the loading view a
        // callback that finishes the activity; the request below is still reissued in that case.
        gameDetailViewModel.errorCounter -= 1
        if (gameDetailViewModel.errorCounter == 0) {
            binding.loadingView.exitFromApp {
                requireActivity().finish()
            }
        }
        gameDetailViewModel.getGameDetail(navArgs.gameInfo.id)
    }

    /** navigate to game webview fragment
     */
    private fun navigateToGameFragment() {
        // Reads the view model's current value rather than the item just collected, and requires
        // body.url to be non-null.
        val partGameDetailInfo = (gameDetailViewModel.gameDetailInfo.value as State.Success).data
        if (gameDetailViewModel.gameDetailInfo.value is State.Success) {
            val action =
                WebGameDetailFragmentDirections.actionWebGameDetailFragmentToGameWebViewFragment(
                    partGameDetailInfo.body.url!!,
                    navArgs.gameInfo.point,
                    navArgs.gameInfo.id,
                )
            navigateOnResume(action, "WebGameDetailFragment")
        }

    }
}
