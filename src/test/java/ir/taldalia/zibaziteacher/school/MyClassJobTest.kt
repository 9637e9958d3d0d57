package ir.taldalia.zibaziteacher.school

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibaziteacher.AppRun
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.view.RoundBackgroundConstraintLayout
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.StandInServer
import stubs.StandInWorld

/** The class screen shows batteries and the students sorted by day or week, then those without the app. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class MyClassJobTest {
    // A Wednesday, so yesterday is in the server's week (it starts on Saturday).
    private val world = StandInWorld().apply { clock = Clock.fixed(Instant.parse("2026-12-16T08:00:00Z"), ZoneOffset.UTC) }.seed()
    private val app = AppRun(StandInServer(world).start())

    @After
    fun close() = app.close()

    private fun rows() = app.view<RecyclerView>(R.id.recyclerView).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.rankingNameTextView)!!.text.toString() }
    }

    private fun classBattery() = app.view<View>(R.id.classBattery).findViewById<TextView>(R.id.batteryTextView)!!.text.toString()

    @Test
    fun showsBatteriesAndSortedStudents() {
        // Narges played a full battery yesterday: first by week, second by day after Reza's full day.
        val narges = world.students.first { it.fullName == "نرگس حسینی" }
        world.recordPlay(narges, 102, listOf(10, 10, 10), battery = 4, day = world.today().minusDays(1))
        val c = world.classrooms.first { it.name == "اول الف" }
        app.launch().logIn("09120000001").waitForScreen("fragment_my_class")
        app.waitUntil("rows") { rows().size == 3 }

        assertEquals(listOf("رضا محمدی", "نرگس حسینی", "امیر کاظمی"), rows())
        assertEquals("${world.dailyPercent(world.withApp(c))} %", classBattery())
        // Reza has three tests: three green markers, then the orange "current" one.
        val first = app.view<RecyclerView>(R.id.recyclerView).getChildAt(0)
        val markers = listOf(R.id.testView1, R.id.testView3, R.id.testView4, R.id.testView5)
            .map { first.findViewById<RoundBackgroundConstraintLayout>(it)!!.color }
        assertEquals(listOf(Color.parseColor("#00FF57"), Color.parseColor("#00FF57"), Color.parseColor("#FFB648"), Color.WHITE), markers)
        app.screenshot("my-class-daily")

        app.click(R.id.weekListButton)
        assertEquals(listOf("نرگس حسینی", "رضا محمدی", "امیر کاظمی"), rows())
        assertEquals("${world.weeklyPercent(world.withApp(c))} %", classBattery())
        app.screenshot("my-class-weekly")
        app.click(R.id.todayListButton)
        assertEquals(listOf("رضا محمدی", "نرگس حسینی", "امیر کاظمی"), rows())

        // The bottom bar leads to the rankings area; back from the class screen closes the app.
        app.click(R.id.rankingItem)
        assertEquals("fragment_glory_saloon", app.screen)
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        app.waitForScreen("fragment_my_class")
        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.activity.isFinishing)
    }
}
