package ir.taldalia.zibaziteacher.remote

import ir.taldalia.zibaziteacher.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AuthInterceptor: an expired access token is refreshed and the refused call sent again. */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {
    private val app = AppRun()

    @After
    fun close() = app.close()

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRetried() {
        app.launch().logIn("09120000001").waitForScreen("fragment_my_class")
        app.controller.pause().stop().destroy()
        app.server.world.expireAccessTokens()
        app.server.hits.clear()
        app.launch().waitForScreen("fragment_my_class")
        val calls = app.server.hits.filter { "/api/" in it }.map { it.substringBefore('?') }
        assertEquals(listOf("GET /api/zibazi/teacher/version/", "GET /api/zibazi/teacher/home/", "POST /api/user/token/refresh/",
            "GET /api/zibazi/teacher/home/", "GET /api/zibazi/teacher/video/"), calls.take(5))
        // The new access token is stored: the later calls need no second refresh.
        assertEquals(1, calls.count { it.contains("refresh") })
    }
}
