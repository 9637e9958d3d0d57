/*
 * Traces the start-up sequence run from the splash screen through the order of API calls the
 * server records, the files left behind and the final screen. calls strips the common prefix and
 * any query, so assertions read like "GET home/". relaunch destroys the activity, clears the
 * recorded hits and launches again, so calls then covers only the new start. Failures are armed
 * per request before launch, and the world's clock or video list is changed between runs to steer
 * the next start.
 */
package ir.taldalia.zibaziteacher.splash

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import ir.taldalia.zibaziteacher.AppRun
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.ui.MainActivity
import java.io.File
import java.time.Clock
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The start-up sequence from MainActivity's splash screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartUpTest {
    private val app = AppRun()
    private val world = app.server.world

    @After
    fun close() = app.close()

    /** API calls served, e.g. "GET home/", without their query. */
    private fun calls() = app.server.hits.filter { API in it }.map { it.replace(API, "").substringBefore('?') }

    /**
     * Hits are cleared after destroy and before launch, so nothing from the old activity leaks in.
     */
    private fun relaunch() = app.apply { controller.pause().stop().destroy(); server.hits.clear(); launch() }

    @Test
    fun opensTheOnlyClassThenStartsAgainFromTheStoredToken() {
        app.launch().logIn("09120000001").waitForScreen("fragment_my_class")
        val classroom = world.classroomsOf(world.teacher("09120000001")!!).single()
        val chain = listOf("GET home/", "GET video/", "GET challenge/", "GET avatar/", "GET all-games/", "GET classroom/")
        // A first start checks the version, sends the number and code, then checks the version
        // again before the chain: four calls plus six.
        assertEquals(listOf("GET version/", "POST number/", "POST otp/check/", "GET version/") + chain, calls().take(10))
        assertTrue(app.server.hits.any { it.endsWith("classroom/?classroom_id=${classroom.id}") })
        // Each game leaves one thumbnail file named by its id.
        assertEquals(world.games.map { "${it.id}" }.sorted(), File(app.activity.filesDir, "thumbnail").list()!!.sorted())
        assertTrue(app.server.hits.any { it.startsWith("GET /media/avatars/teachers/") })

        // Launched again: the stored token skips login, the unchanged avatar_check_code skips the
        // avatar files, and the stored class opens; the loading view counts up to 100 %.
        app.controller.pause().stop().destroy()
        app.server.hits.clear()
        // Built by hand up to start so the listener can be attached to progressText before resume
        // runs the sequence.
        app.controller = Robolectric.buildActivity(MainActivity::class.java).create().start()
        val shown = mutableListOf<String>()
        app.view<TextView>(R.id.progressText).doAfterTextChanged { shown += it.toString() }
        app.controller.resume().visible()
        app.waitForScreen("fragment_my_class")
        // Seven calls: the version check plus the six-call chain, with no login.
        assertEquals(listOf("GET version/") + chain, calls().take(7))
        // Home, videos, challenge, thumbnails and the class, in order (the game list shows none).
        val steps = listOf("32%", "38%", "48%", "90%", "100%")
        // Progress texts may repeat or take other values, so only the step values are kept, once
        // each, and must appear in this order. The full list is shown on failure.
        assertEquals(shown.toString(), steps, shown.filter { it in steps }.distinct())
        assertFalse(app.server.hits.any { it.startsWith("GET /media/avatars/") })
        app.screenshot("startup-my-class")
    }

    @Test
    fun opensTheDashboardForSeveralClasses() {
        app.launch().logIn("09120000002").waitForScreen("fragment_dashboard")
        assertFalse(calls().contains("GET classroom/"))
    }

    @Test
    fun rejectedTokensOnHomeGoBackToLogin() {
        app.launch().logIn("09120000001").waitForScreen("fragment_my_class")
        // A month on, both tokens have expired: home/ is refused even after the refresh try.
        world.clock = Clock.offset(world.clock, Duration.ofDays(31))
        relaunch().waitForScreen("fragment_login")
        // The refresh call is under /api/user/, so calls leaves it out and it is checked
        // separately below.
        assertEquals(listOf("GET version/", "GET home/"), calls())
        assertTrue(app.server.hits.contains("POST /api/user/token/refresh/"))
        // The stored preferences are read as ISO_8859_1 so every byte maps to a char. Absent key
        // names mean both tokens were removed.
        val store = File(app.activity.filesDir, "datastore/USER_DATA.preferences_pb").readText(Charsets.ISO_8859_1)
        assertFalse(store.contains("ACCESS_TOKEN") || store.contains("REFRESH_TOKEN"))
    }

    @Test
    fun retryStartsOverFromTheVersionCheck() {
        // One failure is armed for all-games/.
        app.server.failures["GET ${API}all-games/"] = 1
        app.launch().logIn("09120000001")
        app.waitUntil("retry button") { app.screen == "fragment_splash" && app.view<View>(R.id.retryButton).isVisible }
        // After the failure, the progress bar is back at 0 and the class is never fetched.
        assertEquals(0, app.view<ProgressBar>(R.id.linearProgressIndicator).progress)
        assertFalse(calls().contains("GET classroom/"))
        app.server.hits.clear()
        app.click(R.id.retryButton).waitForScreen("fragment_my_class")
        // Retry starts over from the version check rather than resuming at all-games/.
        assertEquals(listOf("GET version/", "GET home/"), calls().take(2))
        assertTrue(calls().contains("GET all-games/"))
    }

    @Test
    fun aServerErrorOnHomeOffersRetry() {
        app.server.failures["GET ${API}home/"] = 1
        app.launch().logIn("09120000001")
        app.waitUntil("retry button") { app.screen == "fragment_splash" && app.view<View>(R.id.retryButton).isVisible }
        app.click(R.id.retryButton).waitForScreen("fragment_my_class")
    }

    @Test
    fun aWeekWithoutAVideoStillOpensTheClass() {
        world.videos = emptyList()
        app.launch().logIn("09120000001").waitForScreen("fragment_my_class")
        // An empty video list still lets the later calls run.
        assertTrue(calls().containsAll(listOf("GET video/", "GET challenge/", "GET all-games/")))
    }

    @Test
    fun aRefusedPendingVideoEndIsDroppedAndStartUpGoesOn() {
        app.launch().logIn("09120000001").waitForScreen("fragment_my_class")
        // A video watched while its end could not be sent, then withdrawn by the server.
        val video = world.videos.last()
        // A video id stored in the activity's preferences marks a video end still waiting to be
        // sent.
        app.activity.getPreferences(Context.MODE_PRIVATE).edit().putInt("videoId", video.id).commit()
        // Removing the video from the server makes video/end/ refuse it.
        world.videos = world.videos - video
        relaunch().waitForScreen("fragment_my_class")
        assertTrue(calls().contains("POST video/end/"))
        // The stored id reads back as 0, the getInt default, so the pending end was dropped.
        assertEquals(0, app.activity.getPreferences(Context.MODE_PRIVATE).getInt("videoId", 0))
    }

    companion object {
        const val API = "/api/zibazi/teacher/"
    }
}
