/*
 * Logs in, starts the first dars game from the schedule and waits for the game screen. It checks
 * the downloaded files and the start request before answering. The answer and typeAnswer helpers
 * each wait until a level opens its input, so the levels are answered in video order. When the
 * video ends, the result dialog's end button sends games/end/. The test then checks the server's
 * record of level scores, battery and points, and that the video file is deleted.
 */
package ir.taldalia.zibaziteacher.game

import android.view.View
import androidx.fragment.app.DialogFragment
import ir.taldalia.zibaziteacher.AppRun
import ir.taldalia.zibaziteacher.HostCodecs
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.ui.game.GameFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.GAME_VIDEO_SECONDS
import stubs.StandInMedia

/** A video game from the schedule: download, levels answered while the video plays, result, games/end/. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoGameTest {
    /**
     * Each test gets its own app and server through a new instance.
     */
    private val app = AppRun()

    @Before
    fun codecs() = HostCodecs.install()

    @After
    fun close() = app.close()

    @Test
    fun videoGamePlaysItsLevelsAndSendsTheResult() {
        val teacher = app.server.world.teacher("09120000001")!!
        app.launch().logIn(teacher.phone)
        app.playFirstGame(R.id.darsBaziListButton, R.id.darsRecyclerView)
        app.waitForScreen("fragment_game", 60_000)
        val game = app.fragment as GameFragment
        val video = game.fileManager.getGameVideo(101)
        // The file length must equal the size the server serves for a GAME_VIDEO_SECONDS video,
        // meaning the download completed.
        assertEquals(StandInMedia.mp4(GAME_VIDEO_SECONDS).size.toLong(), video.length())
        assertEquals(listOf("b1.png", "b2.png", "b3.png", "b4.png"), game.fileManager.getGameButtonImagesDir(101, 0).list()!!.sorted())
        assertTrue(app.server.hits.any { it.startsWith("GET /api/zibazi/teacher/games/start/?game_id=101") })
        // Points are taken before play so the later check measures only this game's gain.
        val pointsBefore = app.server.world.points(teacher)

        // Game 101: level 1 wants button 2; level 2 buttons 2 then 3 in order; level 3 the text "3".
        app.answer(game, "2")
        // Level 2 takes two answers, each waiting for its own button to open.
        app.answer(game, "2")
        app.answer(game, "3")
        app.typeAnswer(game, R.id.number21, R.id.number51)

        // At the video's end the result dialog shows; its end button sends games/end/.
        val result = { game.childFragmentManager.findFragmentByTag("GAME_RESULT") as DialogFragment? }
        // The wait allows up to 30 s for the video to reach its end.
        app.waitUntil("result dialog", 30_000) { result()?.view != null }
        app.screenshot("j16-result")
        result()!!.requireView().findViewById<View>(R.id.endGameButton)!!.performClick()
        app.waitForScreen("fragment_game_description")
        // A win streak raises each level: 10 × 1.0, 10 × 1.1, 10 × 1.2.
        assertEquals(listOf(10, 11, 12), teacher.gameEnds.single().levels)
        // The recorded battery for this game is 1.
        assertEquals(1, teacher.gameEnds.single().battery)
        // Ending the game adds exactly 5 points on the server.
        assertEquals(pointsBefore + 5, app.server.world.points(teacher))
        // The game video file is gone once the game has ended.
        assertFalse(video.exists())
    }
}
