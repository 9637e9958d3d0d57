/*
 * Suspends until the game video deletion job finishes, and only then queues navigation to the game
 * detail screen with the chosen game and its detail argument.
 */
package ir.taldalia.zibaziteacher.ui.game

import ir.taldalia.zibaziteacher.util.navigateOnResume

internal suspend fun navigateAfterDeletingGameVideo(fragment: GameFragment) {
    fragment.deleteGameVideoFile().join()
    val actionGameFragmentToGameDetailFragment = GameFragmentDirections.actionGameFragmentToGameDetailFragment(fragment.sharedViewModel.chosenGameData, fragment.navArgs.gameDetail)
    fragment.navigateOnResume(actionGameFragmentToGameDetailFragment, "fragment_game")
}
