/*
 * Exercises MainActivity's return-after-absence rule by moving Robolectric's clock between stop
 * and restart, or between destroy and recreation from saved state. away reads the screen after
 * restart but before resume, so it reports what the activity chose on coming back, then resumes
 * and idles. The limits checked are five minutes on ordinary screens and thirty on the game web
 * view, each probed one minute below.
 */
package ir.taldalia.zibaziteacher.session

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import ir.taldalia.zibaziteacher.AppRun
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.ui.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

/**
 * MainActivity sends the teacher back to the splash screen after a long time away. MainActivity
 * is instrumented so that its System.currentTimeMillis() follows Robolectric's clock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["ir.taldalia.zibaziteacher.ui.MainActivity"])
class SessionTimeoutTest {
    private val app = AppRun()

    @After
    fun close() = app.close()

    /** Leaves the app for [minutes] and comes back; returns the screen shown on return. */
    private fun away(minutes: Long): String? {
        app.controller.pause().stop()
        // The activity only sees this advance because its package is instrumented in the Config
        // above.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(minutes))
        app.controller.restart()
        return app.screen.also { app.controller.resume(); app.idle() }
    }

    @Test
    fun backAfterFiveMinutesStartsOverAtSplash() {
        app.launch().logIn("09120000001").waitForScreen("fragment_my_class")
        // Four minutes away keeps the class screen; five sends the teacher to splash.
        assertEquals("fragment_my_class", away(4))
        assertEquals("fragment_splash", away(5))
        // The start-up sequence runs again and opens the class.
        app.waitForScreen("fragment_my_class")
    }

    @Test
    fun recreatedAfterALongAbsenceStartsOverAtSplash() {
        app.launch().logIn("09120000001").waitForScreen("fragment_my_class")
        val saved = Bundle()
        app.controller.pause().stop().saveInstanceState(saved).destroy()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6))
        // setup(saved) hands the saved bundle to onCreate, so the restored state still gives way
        // to splash after six minutes.
        app.controller = Robolectric.buildActivity(MainActivity::class.java).setup(saved)
        assertEquals("fragment_splash", app.screen)
    }

    @Test
    fun gameScreensAllowThirtyMinutes() {
        app.launch().logIn("09120000001").waitForScreen("fragment_my_class")
        // The first digital game is opened by navigating straight to the web view with its url,
        // point and gameId arguments.
        val game = app.server.world.games.first { it.digital }
        (app.activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
            .navigate(R.id.gameWebViewFragment, bundleOf("url" to "${app.server.url}web-games/${game.slug}/index.html", "point" to game.maxPoint, "gameId" to game.id))
        app.idle()
        // Twenty-nine minutes keeps the game open; thirty goes to splash.
        assertEquals("fragment_game_web_view", away(29))
        assertEquals("fragment_splash", away(30))
    }
}
