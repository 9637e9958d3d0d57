/*
 * Covers the teacher dashboard for two accounts, told apart by the phone number used to log in.
 * With two classes, the test reads the row titles and checks that the first button's centre
 * matches the window's centre. It then taps the second row and expects the my-class screen to
 * request that class's id and show its name in the title. With no classes, the empty-state text is
 * visible, and its button starts an activity whose data is the support link.
 */
package ir.taldalia.zibaziteacher.classroom

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibaziteacher.AppRun
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.view.CustomButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A teacher with two classes picks one on the dashboard; a teacher with none sees the support link. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DashboardJobTest {
    /**
     * A new instance per test gives each test its own app and server.
     */
    private val app = AppRun()

    @After
    fun close() = app.close()

    @Test
    fun picksAClassAndOpensIt() {
        app.launch().logIn("09120000002").waitForScreen("fragment_dashboard")
        val list = app.view<RecyclerView>(R.id.classListRecyclerView)
        // Rows are laid out after the dashboard data arrives, so the count is polled rather than
        // read at once.
        app.waitUntil("class rows") { list.childCount == 2 }
        val names = (0 until 2).map { list.getChildAt(it).findViewById<CustomButton>(R.id.classroomButton)!!.text }
        assertEquals(listOf("چهارم ب", "پنجم ب"), names)
        app.screenshot("dashboard")
        // The buttons stand in the middle of the screen, as the row's constraints ask.
        val button = list.getChildAt(0).findViewById<View>(R.id.classroomButton)!!
        // getLocationInWindow fills [x, y]. The button's centre x is at[0] + width / 2, compared
        // against half the window width with a 1 px tolerance; in a 720 px window, for example, it
        // must land between 359 and 361.
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        assertEquals(app.activity.window.decorView.width / 2f, at[0] + button.width / 2f, 1f)
        // The class is looked up by name in the server's world to get the id the next request must
        // carry.
        val second = app.server.world.classrooms.first { it.name == "پنجم ب" }
        assertTrue(list.getChildAt(1).findViewById<View>(R.id.classroomButton)!!.performClick())
        app.waitForScreen("fragment_my_class")
        // startsWith lets further query parameters follow classroom_id.
        assertTrue(app.server.hits.any { it.startsWith("GET /api/zibazi/teacher/classroom/?classroom_id=${second.id}") })
        val title = app.view<View>(R.id.classBattery).findViewById<TextView>(R.id.statNameTextView)!!
        assertEquals("کلاس پنجم ب", title.text.toString())
    }

    @Test
    fun noClassShowsSupportLink() {
        app.launch().logIn("09120000003").waitForScreen("fragment_dashboard")
        assertEquals(View.VISIBLE, app.view<View>(R.id.noClassTextView).visibility)
        app.click(R.id.button)
        // Robolectric records the intents the activity started; nextStartedActivity is null if
        // none was started, and the next line then fails.
        val opened = shadowOf(app.activity).nextStartedActivity
        assertEquals("shad://l.shad.ir/examplesupport1", opened.dataString)
        app.screenshot("dashboard-no-class")
    }
}
