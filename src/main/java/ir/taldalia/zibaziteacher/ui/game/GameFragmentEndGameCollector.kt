/*
 * Reacts to each state from the end-of-game result flow. Success sends the data and leaves the
 * game. Progress blurs the screen behind the loading view and shows the progress value. Error
 * passes the failure to the fragment.
 */
package ir.taldalia.zibaziteacher.ui.game

import ir.taldalia.zibaziteacher.model.Result
import ir.taldalia.zibaziteacher.util.State
import ir.taldalia.zibaziteacher.util.blurCompat
import kotlinx.coroutines.flow.FlowCollector

internal class GameFragmentEndGameCollector(private val fragment: GameFragment) : FlowCollector<State<Result>> {

    override suspend fun emit(value: State<Result>) {
        if (value is State.Success) {
            fragment.sendDataAndExitGame()
        } else if (value is State.Progress) {
            // Both the root and the video view get the root and background image view as blur
            // inputs, and the blur is applied before the progress value is shown.
            val rootView = fragment.viewBinding.root
            val blurGroup1 = fragment.viewBinding.backgroundImageView
            rootView.blurCompat(0f, rootView, blurGroup1)
            val exoVideoView = fragment.viewBinding.exoVideoView
            val blurGroup = fragment.viewBinding.backgroundImageView
            exoVideoView.blurCompat(0f, rootView, *arrayOf(blurGroup))
            fragment.viewBinding.loadingView.onLoading(value.progress)
        } else {
            // Any state that is none of Success, Progress or Error throws
            // NoWhenBranchMatchedException, and this check also lets value.error compile below.
            if (value !is State.Error) {
                throw NoWhenBranchMatchedException()
            }
            fragment.endGameError(value.error)
        }
    }
}
