package ir.taldalia.zibaziteacher.schedule

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibaziteacher.AppRun
import ir.taldalia.zibaziteacher.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The schedule's live button asks live/; an empty url is refused, a url opens in a Custom Tab. */
@RunWith(RobolectricTestRunner::class)
class LiveProgramTest {
    private val app = AppRun()

    @After
    fun close() = app.close()

    @Test
    fun liveButtonOpensTheLiveUrlInACustomTab() {
        app.server.world.liveUrl = ""
        app.launch().logIn("09120000001").waitForScreen("fragment_my_class")
        app.click(R.id.gameDescriptionItem).waitForScreen("fragment_game_description")

        // While live is on the schedule shows the live picture instead of the game lists.
        app.waitUntil("live picture") { app.view<ImageView>(R.id.livePicture).drawable != null }
        assertNull(app.view<RecyclerView>(R.id.darsRecyclerView).adapter)

        // Live is on but live/ gives no url yet: an error snackbar, no navigation.
        app.click(R.id.liveButton)
        app.waitUntil("snackbar") { app.activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("نمیتونی وارد برنامه زنده بشی!", app.activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text.toString())
        assertEquals("fragment_game_description", app.screen)

        app.server.world.liveUrl = "https://live.example/room/7"
        app.click(R.id.liveButton).waitForScreen("fragment_chrome_custom_tab")
        val intent = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://live.example/room/7", intent.dataString)

        app.click(R.id.backBtn).waitForScreen("fragment_game_description")
    }
}
