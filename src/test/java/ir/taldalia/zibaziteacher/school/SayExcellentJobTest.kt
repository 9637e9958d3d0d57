/*
 * Checks the praise button on each class-list row: when a tap sends say-excellent/ for the
 * student, how the row label and the teacher's points change, when a tap sends nothing, and how a
 * refusal is shown. Each test shapes its students through the app server's world before openClass,
 * because rows are loaded at login. A change made after openClass reaches only the server, which
 * is how the refusal case is set up. The helpers find a row by its shown name and re-read the
 * RecyclerView on every call.
 */
package ir.taldalia.zibaziteacher.school

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibaziteacher.AppRun
import ir.taldalia.zibaziteacher.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Saying "well done" to a student whose daily battery is full. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class SayExcellentJobTest {
    private val app = AppRun()
    private val world = app.server.world

    @After
    fun close() = app.close()

    private fun openClass() {
        app.launch().logIn("09120000001").waitForScreen("fragment_my_class")
        // At least three laid-out rows are awaited before any helper searches them.
        app.waitUntil("rows") { app.view<RecyclerView>(R.id.recyclerView).childCount >= 3 }
    }

    /**
     * first throws if no laid-out row shows that name, so the student must be on screen.
     */
    private fun row(name: String): View = app.view<RecyclerView>(R.id.recyclerView).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.rankingNameTextView)!!.text == name }
    }

    private fun button(name: String) = row(name).findViewById<View>(R.id.sayExcellentButton)!!
    private fun label(name: String) = row(name).findViewById<TextView>(R.id.excellentTextView)!!.text.toString()
    private fun snackbar() = app.activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
    /**
     * Counts say-excellent requests the server saw, whatever the student id.
     */
    private fun sent() = app.server.hits.count { it.startsWith("GET /api/zibazi/teacher/say-excellent/") }

    @Test
    fun marksTheRowAndAddsThePoints() {
        // Sara gets four full plays, giving a full daily battery that can be praised.
        val sara = world.addStudent(world.classrooms.first { it.name == "اول الف" }, "09350000011", "سارا رحیمی")
        repeat(4) { world.recordPlay(sara, 101, listOf(10, 10, 10)) }
        openClass()
        val reza = world.students.first { it.fullName == "رضا محمدی" }
        assertEquals("آفرین", label("رضا محمدی"))
        button("رضا محمدی").performClick()
        app.waitUntil("row marked") { label("رضا محمدی") == "ثبت شد" }
        assertTrue(app.server.hits.contains("GET /api/zibazi/teacher/say-excellent/?id=${reza.id}"))
        assertEquals("آفرین برای رضا محمدی ارسال شد.", snackbar())
        val points = app.view<View>(R.id.teacherInfoLayout).findViewById<TextView>(R.id.pointTextView)!!
        // Both the points text and the hidden cap are awaited, so the value read is the refreshed
        // total. Starting from 20, as the refusal test shows unchanged, one award gives 25.
        app.waitUntil("points counted") { points.text == "25" && !app.view<View>(R.id.cap).isVisible }
        // The world holds the same total, so the screen matches the server.
        assertEquals(25, world.points(world.teacher("09120000001")!!))
        assertTrue(world.today() in reza.excellentDays)
        app.screenshot("say-excellent")
        // A second award counts on from the first: 25 → 30, as the server holds.
        button("سارا رحیمی").performClick()
        app.waitUntil("second award counted") { points.text == "30" && !app.view<View>(R.id.cap).isVisible }
        assertEquals(30, world.points(world.teacher("09120000001")!!))
    }

    @Test
    fun buttonActsOnlyOnAFullDayNotYetPraised() {
        // Narges: battery 1 of 4. Sara: full battery, already praised today. Reza: full, not yet.
        val c = world.classrooms.first { it.name == "اول الف" }
        val sara = world.addStudent(c, "09350000011", "سارا رحیمی")
        repeat(4) { world.recordPlay(sara, 101, listOf(10, 10, 10)) }
        // Sara is marked praised today before launch, so her row loads already marked.
        sara.excellentDays += world.today()
        openClass()

        // Narges's button is GONE, but performClick still runs any listener; the request count
        // below shows nothing was sent.
        assertEquals(View.GONE, button("نرگس حسینی").visibility)
        button("نرگس حسینی").performClick()
        assertEquals("ثبت شد", label("سارا رحیمی"))
        button("سارا رحیمی").performClick()
        app.idle()
        // After idling, neither the hidden button nor Sara's marked one produced a request.
        assertEquals(0, sent())
        assertEquals("آفرین", label("رضا محمدی"))
        button("رضا محمدی").performClick()
        app.waitUntil("request") { sent() == 1 }
    }

    @Test
    fun refusalShowsTheServerMessage() {
        openClass()
        // Praised from elsewhere after the list loaded: the server answers 422.
        world.students.first { it.fullName == "رضا محمدی" }.excellentDays += world.today()
        // The list still shows Reza unpraised, so the tap reaches the server, which refuses
        // because the world now has today in his excellent days.
        button("رضا محمدی").performClick()
        app.waitUntil("message") { snackbar() == "شما نمیتوانید برای این دانش آموز آفرین ثبت کنید" }
        assertEquals("آفرین", label("رضا محمدی"))
        // On refusal the label stays and the points stay at 20.
        assertEquals(20, world.points(world.teacher("09120000001")!!))
    }
}
