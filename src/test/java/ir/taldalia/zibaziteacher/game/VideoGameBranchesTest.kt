package ir.taldalia.zibaziteacher.game

import android.view.View
import androidx.fragment.app.DialogFragment
import ir.taldalia.zibaziteacher.AppRun
import ir.taldalia.zibaziteacher.HostCodecs
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.ui.game.GameFragment
import ir.taldalia.zibaziteacher.util.FileManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.GAME_VIDEO_SECONDS
import stubs.StandInMedia

/** A video game's other ends: exit through the pause dialog with games/end/ failing once or refused (422), and a broken video file. */
@RunWith(RobolectricTestRunner::class)
class VideoGameBranchesTest {
    private val app = AppRun()
    private val teacher = app.server.world.teacher("09120000001")!!

    @Before
    fun codecs() = HostCodecs.install()

    @After
    fun close() = app.close()

    private fun dialog(tag: String) = (app.fragment as GameFragment).childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun tap(tag: String, button: Int) {
        app.waitUntil("$tag dialog") { dialog(tag)?.view != null }
        assertTrue(dialog(tag)!!.requireView().findViewById<View>(button)!!.performClick())
        app.idle()
    }

    /** Plays the first dars game until its video runs, then exits through the pause dialog. */
    private fun playThenExitThroughPause() {
        app.launch().logIn(teacher.phone)
        app.playFirstGame(R.id.darsBaziListButton, R.id.darsRecyclerView)
        app.waitForScreen("fragment_game", 60_000)
        val game = app.fragment as GameFragment
        app.waitUntil("video playing") { game.viewBinding.exoVideoView.player!!.currentPosition > 1000 }

        app.click(R.id.pause_button)
        tap("PAUSE_GAME", R.id.exitButton)
    }

    @Test
    fun exitThroughPauseWhenTheServerNoLongerHasTheGameReturnsToTheSchedule() {
        playThenExitThroughPause()
        // Meanwhile the server has closed this game (as if ended elsewhere): games/end/ answers 422.
        teacher.startedGames.clear()
        tap("GAME_RESULT", R.id.endGameButton)
        app.waitForScreen("fragment_game_description")
        assertTrue(app.server.hits.any { it.startsWith("POST /api/zibazi/teacher/games/end/") })
        assertEquals(0, teacher.gameEnds.size)
    }

    @Test
    fun aFailedEndRequestOffersARetryThatSendsItAgain() {
        playThenExitThroughPause()
        app.server.failures["POST /api/zibazi/teacher/games/end/"] = 1
        tap("GAME_RESULT", R.id.endGameButton)
        app.waitUntil("retry button") { app.view<View>(R.id.retryButton).isShown }
        app.click(R.id.retryButton).waitForScreen("fragment_game_description")
        assertEquals(1, teacher.gameEnds.size)
    }

    @Test
    fun aBrokenVideoFileIsReportedDeletedAndLeadsBack() {
        app.launch().logIn(teacher.phone).waitForScreen("fragment_my_class")
        // A file of the served size but no video in it: the detail screen keeps it as downloaded.
        val video = FileManager(teacher.phone, app.activity).getGameVideo(101)
        video.writeBytes(ByteArray(StandInMedia.mp4(GAME_VIDEO_SECONDS).size))
        app.playFirstGame(R.id.darsBaziListButton, R.id.darsRecyclerView)
        app.waitForScreen("fragment_game", 60_000)

        tap("CORRUPTED_VIDEO_FILE", R.id.confirmButton)
        app.waitForScreen("fragment_game_description")
        assertFalse(video.exists())
    }
}
