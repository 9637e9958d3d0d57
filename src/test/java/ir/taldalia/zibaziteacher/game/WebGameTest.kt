package ir.taldalia.zibaziteacher.game

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import ir.taldalia.zibaziteacher.AppRun
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.data.remote.JavaScriptInterface
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A digital game opens its page in a WebView; the page talks back through the registered interface. */
@RunWith(RobolectricTestRunner::class)
class WebGameTest {
    private val app = AppRun()

    @After
    fun close() = app.close()

    private fun openWebGame(): WebView {
        app.playFirstGame(R.id.hooshBaziListButton, R.id.hooshRecyclerView)
        app.waitForScreen("fragment_game_web_view")
        return app.view<WebView>(R.id.webView).also {
            assertEquals("${app.server.url}web-games/hoosh-1/index.html", shadowOf(it).lastLoadedUrl)
        }
    }

    private fun dialog(tag: String) = app.fragment!!.childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    @Test
    fun webGameEndsThroughTheInterfaceAndTimesOutWithoutProgress() {
        val teacher = app.server.world.teacher("09120000001")!!
        app.launch().logIn(teacher.phone)

        // The page never reports progress: after 20 s the user is told, and sent back to the schedule.
        openWebGame()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        app.waitUntil("no-progress dialog") { dialog("REPLACE_DIALOG") != null }
        assertTrue(dialog("REPLACE_DIALOG")!!.requireView().findViewById<View>(R.id.confirmButton)!!.performClick())
        app.waitForScreen("fragment_game_description")

        // This time the page loads (after one engine error), starts and ends with 20 points: the result dialog sends games/end/.
        val web = openWebGame()
        val page = shadowOf(web).getJavascriptInterface(app.activity.getString(R.string.android)) as JavaScriptInterface
        // The engine fails once, reported on the WebView's bridge thread: the loading view offers a retry, which loads the page again.
        page.LoadProgress(40)
        var bridgeFault: Throwable? = null
        Thread { runCatching { page.onUnityError("engine failed") }.onFailure { bridgeFault = it } }.apply { start(); join() }
        assertEquals(null, bridgeFault)
        app.idle()
        val retry = app.view<View>(R.id.loadingView).findViewById<View>(R.id.retryButton)!!
        assertEquals(View.VISIBLE, retry.visibility)
        assertTrue(retry.performClick())
        page.LoadProgress(100)
        page.startGame()
        app.idle()
        assertEquals(View.GONE, app.view<View>(R.id.loadingView).visibility)
        page.endGame(20)
        app.waitUntil("result dialog") { dialog("GAME_RESULT")?.view != null }
        val pointsBefore = app.server.world.points(teacher)
        assertTrue(dialog("GAME_RESULT")!!.requireView().findViewById<View>(R.id.endGameButton)!!.performClick())
        app.waitForScreen("fragment_game_description")
        assertEquals(listOf(111 to 20), teacher.gameEnds.map { it.gameId to it.neuron })
        assertEquals(pointsBefore + 5, app.server.world.points(teacher))
    }
}
