/*
 * Opens the glory saloon from MyClass's bottom bar and checks its ranking boards against
 * app.server's world. Each board shows an own-rank row and a list of rows. waitForOwnRow waits
 * until the own row is visible, carries the expected name, and draws an avatar whose colour
 * matches the file the app stores for that avatar. The first test covers the class and student
 * boards; the second covers the term and grade buttons, each of which requests another grade's
 * ranking.
 */
package ir.taldalia.zibaziteacher.ranking

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibaziteacher.AppRun
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.util.getAvatarDir
import ir.taldalia.zibaziteacher.util.getAvatarsDir
import ir.taldalia.zibaziteacher.util.getTeacherAvatarDir
import java.io.File
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The glory saloon's boards, opened from MyClass's bottom bar; the own-rank row and the list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RankingTest {
    private val app = AppRun()
    private val world = app.server.world
    private val myClass = world.classrooms.single { it.name == "اول الف" }

    @After
    fun close() = app.close()

    /**
     * Clicks the bottom bar's ranking item, then a saloon tile, waiting for each screen to appear.
     */
    private fun openBoard(tile: Int) {
        app.view<View>(R.id.bottomNavigation).requireViewById<View>(R.id.rankingItem).performClick()
        app.waitForScreen("fragment_glory_saloon")
        app.click(tile).waitForScreen("fragment_ranking")
    }

    private val own get() = app.view<View>(R.id.userRankLayout)
    private fun ownText(id: Int) = own.requireViewById<TextView>(id).text.toString()
    /**
     * Names of the list's laid-out rows in child order; rows not laid out are left out.
     */
    private fun rows(): List<String> {
        val list = app.view<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.rankingNameTextView).text.toString() }
    }

    /** The colour drawn at the middle of the own row's avatar, and that of the (solid) image file it should show, near (±2 a channel) once drawn. */
    private fun ownAvatarColour(): Int {
        // Draws the avatar view into a bitmap of its own size and reads the centre pixel. The view
        // must already have a non-zero size, because createBitmap refuses 0.
        val v = own.requireViewById<ImageView>(R.id.avatarImageView)
        val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }
        return b.getPixel(v.width / 2, v.height / 2)
    }
    /**
     * Reads the top-left pixel, since the file is expected to be one solid colour.
     */
    private fun colourOf(file: File) = BitmapFactory.decodeFile(file.path).getPixel(0, 0)

    /**
     * Checks visibility, the name, and the avatar colour in one condition, so all three must hold
     * at the same time.
     */
    private fun waitForOwnRow(name: String, avatar: File) = app.waitUntil("own rank of $name") {
        // Red, green and blue (shifts 16, 8 and 0) are compared separately, each within 2, and
        // alpha is ignored; for example, 0x102030 matches 0x112131.
        app.view<View>(R.id.userRankRoundConstraintLayout).visibility == View.VISIBLE && ownText(R.id.rankingNameTextView) == name &&
            ownAvatarColour().let { c -> listOf(16, 8, 0).all { abs((c shr it and 255) - (colourOf(avatar) shr it and 255)) <= 2 } }
    }

    @Test
    fun classAndStudentBoardsShowTheOwnRankWithItsAvatar() {
        app.launch().logIn("09120000001").waitForScreen("fragment_my_class")

        // Classes (category 3): the teacher's class, its battery today and the class avatar.
        openBoard(R.id.classWithMostBatteryToday)
        waitForOwnRow("اول الف - دبستان نمونه", File(app.activity.getAvatarsDir(), "default-class-avatar"))
        // The shown amount is the world's daily percent for the class, as counted by withApp.
        assertEquals(world.dailyPercent(world.withApp(myClass)).toString(), ownText(R.id.subjectAmountTextView))
        assertEquals(listOf("اول الف - دبستان نمونه"), rows())
        assertTrue(app.server.hits.contains("GET /api/zibazi/teacher/ranking/?subject=ClassBatteryDay&grade=first"))
        app.screenshot("ranking-classes")
        app.click(R.id.backButton).waitForScreen("fragment_glory_saloon")

        // Students (category 2), grade one preselected: the best pupil, drawn with the avatar's items.
        openBoard(R.id.studentMostNeuron)
        // The expected top pupil is the one in this class with the app and the most weekly
        // neurons; on a tie, maxBy takes the first.
        val best = world.students.filter { it.classroom == myClass && it.hasApp }.maxBy { world.weeklyNeuron(it) }
        // The expected avatar file is the one named after the pupil's last avatar item.
        waitForOwnRow(best.fullName, File(app.activity.getAvatarDir(best.avatarId!!), "${best.avatarItems.last()}.png"))
        // The own row shows rank 1 and the pupil's weekly neuron count.
        assertEquals(listOf("1", world.weeklyNeuron(best).toString()), listOf(ownText(R.id.rankTextView), ownText(R.id.subjectAmountTextView)))
        assertEquals(2, rows().size)
        assertTrue(app.server.hits.contains("GET /api/zibazi/teacher/ranking/?subject=PersonNeuronWeek&grade=first"))
        app.screenshot("ranking-students")
    }

    @Test
    fun gradeAndTermButtonsQueryAgain() {
        app.launch().logIn("09120000001").waitForScreen("fragment_my_class")

        // Teachers of grades one to three, then (second term button) of four to six.
        openBoard(R.id.mostActiveTeacherWeek)
        // The teacher's expected avatar is the file named 1 in the teacher avatar folder.
        waitForOwnRow("مریم احمدی", File(app.activity.getTeacherAvatarDir(), "1"))
        app.click(R.id.secondTermButton)
        // The second term button switches to grades four to six, where only the other teacher is
        // listed.
        app.waitUntil("other half's teachers") { rows() == listOf("علی رضایی") }
        assertTrue(app.server.hits.contains("GET /api/zibazi/teacher/ranking/?subject=TeacherPointWeek&grade=fourth"))
        // The no-rank layout is visible because this teacher is not on that board.
        assertEquals(View.VISIBLE, app.view<View>(R.id.noRankRoundConstraintLayout).visibility)
        app.click(R.id.backButton).waitForScreen("fragment_glory_saloon")

        // Pupils of grade four: none of them the teacher's.
        openBoard(R.id.bestStudents)
        // Waits for the two grade-one pupils first, so the change made by the grade button can be
        // seen.
        app.waitUntil("grade one pupils") { rows().size == 2 }
        app.click(R.id.fourthGradeButton)
        // Grade four lists one pupil, none of them the teacher's, so the no-rank layout shows
        // again.
        app.waitUntil("grade four pupils") { rows() == listOf("زهرا موسوی") }
        assertTrue(app.server.hits.contains("GET /api/zibazi/teacher/ranking/?subject=PersonTotalGamesScore&grade=fourth"))
        assertEquals(View.VISIBLE, app.view<View>(R.id.noRankRoundConstraintLayout).visibility)
    }
}
