/*
 * Logs a teacher in and opens the classroom status screen from the my-class screen, then reads the
 * figures on its dars, hoosh and tests tabs. Before launch it adds two hoosh games to the server's
 * world and records one play for each of two students, so the hoosh tab has something to score.
 * Each tab is checked only after the stats request for the class has been sent and the loading
 * view is gone. A screenshot is taken once the layout has settled.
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.Game

/** The class status button opens the stored class's dars, hoosh and tests tabs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class ClassroomStatusJobTest {
    private val app = AppRun()
    /**
     * The test edits this world before launching the app, so the screens read the added games and
     * plays.
     */
    private val world = app.server.world

    @After
    fun close() = app.close()

    /** Screenshot once the tab switch has been laid out. */
    private fun look(name: String) = app.waitUntil("layout") { !app.activity.window.decorView.isLayoutRequested }.also { app.screenshot(name) }

    /**
     * Looks up the TextView [field] inside the view [id] and returns its text; the !! fails the
     * test if the field is absent.
     */
    private fun stat(id: Int, field: Int) = app.view<View>(id).findViewById<TextView>(field)!!.text.toString()

    @Test
    fun opensTheClassTabs() {
        // The destructured pair follows the order of world.students, not the order of the names;
        // if fewer than two students match, taking the second throws.
        val (reza, narges) = world.students.filter { it.fullName == "رضا محمدی" || it.fullName == "نرگس حسینی" }
        world.games += Game(120, "hoosh-va", "hoosh", "visual_attention", 1, false)
        world.games += Game(121, "hoosh-pm", "hoosh", "phonological_memory", 1, false)
        // Reza gets two of three levels right and Narges one of three, which matches the hoosh
        // tab's 66 % (2/3 = 66.7, cut down) and 33 %.
        world.recordPlay(reza, 120, listOf(10, 10, 0))
        world.recordPlay(narges, 121, listOf(10, 0, 0))
        val c = world.classrooms.first { it.name == "اول الف" }
        app.launch().logIn("09120000001").waitForScreen("fragment_my_class")
        app.click(R.id.classroomStatusButton)
        app.waitForScreen("fragment_classroom_status")
        // Nothing is read until the loading view is GONE, which comes after the stats have loaded.
        app.waitUntil("stats") { app.view<View>(R.id.loadingView).visibility == View.GONE }
        // Each entry in hits holds the method and the path with its query, so the check ties the
        // request to this class's id.
        assertTrue(app.server.hits.contains("GET /api/zibazi/teacher/classroom-stat/?classroom_id=${c.id}"))

        // Dars tab: five math games, 10 of 11 answered levels right.
        assertEquals(View.VISIBLE, app.view<View>(R.id.darsStatusScrollView).visibility)
        assertEquals("(5)", stat(R.id.mathGamesView, R.id.numberOfGamesPlayed))
        // 10 of 11 is 90.9, and the expected "90" shows that the value is cut down, not rounded;
        // the trailing space is part of the text.
        assertEquals("90 % ", stat(R.id.mathGamesView, R.id.percentTextView))
        assertEquals("110", app.view<View>(R.id.classroomScoreView).findViewById<TextView>(R.id.pointTextView)!!.text)
        look("classroom-dars")

        app.view<View>(R.id.hooshGameButton).performClick()
        assertEquals(View.VISIBLE, app.view<View>(R.id.hooshStatusScrollView).visibility)
        assertEquals("66 % ", stat(R.id.visualAttentionGames, R.id.percentTextView))
        assertEquals("33 % ", stat(R.id.phonologicalMemoryGames, R.id.percentTextView))
        assertEquals("(1)", stat(R.id.visualAttentionGames, R.id.numberOfGamesPlayed))
        look("classroom-hoosh")

        // Tests tab: class averages, green ≥ 50 (visual memory 70, reasoning (80+35)/2) then orange.
        app.view<View>(R.id.testButton).performClick()
        val skills = app.view<RecyclerView>(R.id.skillRecyclerView)
        // The tab has exactly five rows. Skill rows sit at 1, 2 and 4 and the needs-more-work
        // header at 3, as the next two assertions index them.
        app.waitUntil("skills") { skills.childCount == 5 }
        assertEquals("کلاس شما توی این مهارت‌ها نیاز به تلاش بیشتری داره", skills.getChildAt(3).findViewById<TextView>(R.id.headerTextView)!!.text)
        // Reasoning averages (80 + 35) / 2 = 57.5, which shows as 57%, so this percentage is also
        // cut down.
        assertEquals(listOf("70%", "57%", "45%"), listOf(1, 2, 4).map { skills.getChildAt(it).findViewById<CustomButton>(R.id.titleButtonView)!!.text })
        look("classroom-tests")
    }
}
