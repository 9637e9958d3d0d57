package ir.taldalia.zibaziteacher

import androidx.lifecycle.ViewModelProvider
import ir.taldalia.zibaziteacher.ui.MainActivity
import ir.taldalia.zibaziteacher.ui.splash.SplashFragment
import ir.taldalia.zibaziteacher.ui.splash.SplashViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Starts the app: the README's start command runs this test. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private val app = AppRun()

    @After
    fun close() = app.close()

    @Test
    fun startsThroughSplashWithHiltWiring() {
        assertTrue(RuntimeEnvironment.getApplication() is HiltApplication)
        app.controller = Robolectric.buildActivity(MainActivity::class.java).create()
        assertTrue(app.activity.fileManager.toString(), app.activity.fileManager != null)
        assertEquals("fragment_splash", app.screen)
        // Hilt's view model factory serves the splash screen's view model.
        ViewModelProvider(app.fragment as SplashFragment)[SplashViewModel::class.java]

        // No token stored yet: the start-up sequence checks the version, then goes to login.
        app.controller.start().resume().visible()
        app.waitForScreen("fragment_login")
        assertTrue(app.server.hits.any { it.startsWith("GET /api/zibazi/teacher/version/") })
        println("Screen reached: ${app.screen}; picture: ${app.screenshot("start").absolutePath}")
    }
}
