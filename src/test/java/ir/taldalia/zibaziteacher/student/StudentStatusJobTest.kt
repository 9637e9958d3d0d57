/*
 * Opens a student from the class list and checks the three tabs of the student screen against
 * values from the world's recorded plays. Two hoosh games are added and played before launch, so
 * the hoosh tab shows partial percentages. The first row is clicked, and the name check after
 * loading confirms it is Reza. look waits until no layout is pending, then saves a screenshot, so
 * the image shows the tab just switched to.
 */
package ir.taldalia.zibaziteacher.student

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

/** A student's row on the class screen opens the student's dars, hoosh and tests tabs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class StudentStatusJobTest {
    private val app = AppRun()
    private val world = app.server.world

    @After
    fun close() = app.close()

    /** Screenshot once the tab switch has been laid out. */
    private fun look(name: String) = app.waitUntil("layout") { !app.activity.window.decorView.isLayoutRequested }.also { app.screenshot(name) }

    /**
     * Reads a text field inside one of the compound stat views.
     */
    private fun stat(id: Int, field: Int) = app.view<View>(id).findViewById<TextView>(field)!!.text.toString()

    @Test
    fun opensTheStudentsTabs() {
        val reza = world.students.first { it.fullName == "رضا محمدی" }
        // Appended to the world's games before launch, so the server lists them with the rest.
        world.games += Game(120, "hoosh-va", "hoosh", "visual_attention", 1, false)
        world.games += Game(121, "hoosh-pm", "hoosh", "phonological_memory", 1, false)
        // Two of three levels scored: 2/3 shows as 66, not 67, so the shown percentage is
        // truncated.
        world.recordPlay(reza, 120, listOf(10, 10, 0))
        // One of three levels scored gives 33.
        world.recordPlay(reza, 121, listOf(10, 0, 0))
        app.launch().logIn("09120000001").waitForScreen("fragment_my_class")
        val list = app.view<RecyclerView>(R.id.recyclerView)
        app.waitUntil("rows") { list.childCount >= 2 }
        list.getChildAt(0).performClick()
        app.waitForScreen("fragment_student")
        app.waitUntil("stats") { app.view<View>(R.id.loadingView).visibility == View.GONE }
        // The stats are requested with the clicked student's id.
        assertTrue(app.server.hits.contains("GET /api/zibazi/teacher/student-stat/?id=${reza.id}"))
        assertEquals("رضا محمدی", app.view<TextView>(R.id.studentNameTextView).text)

        // Dars tab: four math games, every answered level right.
        assertEquals(View.VISIBLE, app.view<View>(R.id.darsStatusScrollView).visibility)
        assertEquals("(4)", stat(R.id.mathGamesView, R.id.numberOfGamesPlayed))
        // The shown percentage carries a trailing space.
        assertEquals("100 % ", stat(R.id.mathGamesView, R.id.percentTextView))
        assertEquals("1", app.view<TextView>(R.id.number).text)
        look("student-dars")

        app.view<View>(R.id.hooshGameButton).performClick()
        assertEquals(View.VISIBLE, app.view<View>(R.id.hooshStatusScrollView).visibility)
        assertEquals("66 % ", stat(R.id.visualAttentionGames, R.id.percentTextView))
        assertEquals("33 % ", stat(R.id.phonologicalMemoryGames, R.id.percentTextView))
        assertEquals("(1)", stat(R.id.auditoryAttentionGames, R.id.numberOfGamesPlayed))
        // The total drops its "از " prefix and spaces, then must equal the world's count of
        // grade-1 hoosh games, including the two added.
        assertEquals("${world.gamesOf("hoosh", 1).size}", app.view<TextView>(R.id.totalNumber).text.trim().removePrefix("از ").trim())
        look("student-hoosh")

        app.view<View>(R.id.testButton).performClick()
        val skills = app.view<RecyclerView>(R.id.skillRecyclerView)
        // The skills list is awaited until it has five children. Positions 1, 2 and 4 carry titles
        // with percentages.
        app.waitUntil("skills") { skills.childCount == 5 }
        // The student's score view shows 110.
        assertEquals("110", app.view<View>(R.id.studentScoreView).findViewById<TextView>(R.id.pointTextView)!!.text)
        assertEquals("رضا محمدی توی این مهارت\u200cها توانایی بیشتری داره", skills.getChildAt(0).findViewById<TextView>(R.id.headerTextView)!!.text)
        assertEquals(listOf("80%", "70%", "45%"), listOf(1, 2, 4).map { skills.getChildAt(it).findViewById<CustomButton>(R.id.titleButtonView)!!.text })
        look("student-tests")
    }
}
