/*
 * Opens the url navigation argument in a Custom Tab each time the view is created, and keeps a
 * back button that pops the navigation stack. A back-press callback registered in onCreate sends
 * system back presses to customBackHandler instead of default navigation, so backBtn is the path
 * that leaves this screen. The url is read from ChromeCustomTabFragmentArgs, which throws if the
 * argument is missing or null.
 */
package ir.taldalia.zibaziteacher.ui.game

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.browser.customtabs.CustomTabsIntent
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.FragmentChromeCustomTabBinding

@AndroidEntryPoint
class ChromeCustomTabFragment: Hilt_ChromeCustomTabFragment(R.layout.fragment_chrome_custom_tab) {
    /**
     * Resolved lazily from the fragment arguments on the first read, which happens in
     * onViewCreated.
     */
    private val navArgs:ChromeCustomTabFragmentArgs by navArgs()
    private var _binding:FragmentChromeCustomTabBinding?=null
    private val binding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addOnBackPressedCallback()
    }

    /**
     * The callback starts enabled and is tied to this fragment's lifecycle, so it is active only
     * while the fragment is at least started and is removed when the fragment is destroyed.
     */
    private fun addOnBackPressedCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                customBackHandler()
            }
        })
    }

    private fun customBackHandler() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding= FragmentChromeCustomTabBinding.bind(view)
        // popBackStack goes back one destination on the navigation stack.
        binding.backBtn.setOnClickListener {
            findNavController().popBackStack()
        }
        // Because the launch happens in onViewCreated, coming back to this fragment with a
        // recreated view opens the tab again.
        val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(requireActivity(), Uri.parse(navArgs.url))
    }
}
