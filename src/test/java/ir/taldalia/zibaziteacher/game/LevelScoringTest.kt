package ir.taldalia.zibaziteacher.game

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import ir.taldalia.zibaziteacher.AppRun
import ir.taldalia.zibaziteacher.HostCodecs
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.ui.game.GameFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The level scoring rules, on game 101 (level 1: one pick of unsorted button 2; level 2: sorted
 * buttons 2 then 3 in two picks; level 3: the text "3"): a miss spends the only pick, a sorted
 * level lost on a wrong order, a text answer compared after CharacterConverter, and the streak
 * coefficient back at 1 after losses.
 */
@RunWith(RobolectricTestRunner::class)
class LevelScoringTest {
    private val app = AppRun()

    @Before
    fun codecs() = HostCodecs.install()

    @After
    fun close() = app.close()

    @Test
    fun levelsScoreByTheirRules() {
        val teacher = app.server.world.teacher("09120000001")!!
        app.launch().logIn(teacher.phone)
        app.playFirstGame(R.id.darsBaziListButton, R.id.darsRecyclerView)
        app.waitForScreen("fragment_game", 60_000)
        val game = app.fragment as GameFragment

        // Level 1: a wrong button uses the one selection; the right one after it counts for nothing.
        app.answer(game, "1")
        app.answer(game, "2", now = true)
        // Level 2 opens at 8 s of the video.
        app.waitUntil("level 2") { game.viewBinding.exoVideoView.player!!.currentPosition >= 9000 }
        // Level 2: right first, then out of order: the level is lost.
        app.answer(game, "2")
        app.answer(game, "4")
        // Level 3: a wrong text clears after a second; "3 " typed with a space matches "3".
        app.typeAnswer(game, R.id.number32, R.id.number51)
        val field = game.viewBinding.actionTextLayout.findViewById<EditText>(R.id.keyboardEditText)!!
        app.waitUntil("wrong answer cleared") { field.text.isEmpty() }
        app.typeAnswer(game, R.id.number21, R.id.button_space, R.id.number51)

        val result = { game.childFragmentManager.findFragmentByTag("GAME_RESULT") as DialogFragment? }
        app.waitUntil("result dialog", 30_000) { result()?.view != null }
        result()!!.requireView().findViewById<View>(R.id.endGameButton)!!.performClick()
        app.waitForScreen("fragment_game_description")
        // Two losses leave the coefficient at 1: the text level scores its plain 10.
        assertEquals(listOf(0, 0, 10), teacher.gameEnds.single().levels)
    }

}
