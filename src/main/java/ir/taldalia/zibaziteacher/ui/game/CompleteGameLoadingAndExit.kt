/*
 * Finishes the loading animation and, once it completes, restores portrait orientation and pops
 * the game screen off the back stack.
 */
package ir.taldalia.zibaziteacher.ui.game

import androidx.navigation.fragment.findNavController

internal fun completeGameLoadingAndExit(fragment: GameFragment) {
    val loadingView = fragment.viewBinding.loadingView
    loadingView.completeLoading {
        // getActivity is null when detached; the orientation reset is then skipped but the pop
        // still runs.
        val activity = fragment.getActivity()
        if (activity != null) {
            // back to portrait
            activity.setRequestedOrientation(1)
        }
        fragment.findNavController().popBackStack()
        Unit
    }
}
