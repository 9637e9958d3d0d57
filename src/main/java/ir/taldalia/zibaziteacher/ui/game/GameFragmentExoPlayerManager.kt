/*
 * Extends the shared player manager so that a lifecycle resume restarts the game only when it is
 * neither paused nor ended.
 */
package ir.taldalia.zibaziteacher.ui.game

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import ir.taldalia.zibaziteacher.util.ExoPlayerManager
import java.io.File

class GameFragmentExoPlayerManager internal constructor(

    private val fragment: GameFragment, context: Context, file: File, position: Long

) : ExoPlayerManager(context, file, position) {

    override fun onResume(owner: LifecycleOwner) {
        // If either flag is set, the resume is ignored; otherwise onResumeGame runs on every
        // resume.
        if (fragment.isGamePaused || fragment.isGameEnded) {
            return
        }
        fragment.onResumeGame()
    }
}
