/*
 * Drives the app from login through the bottom bar to the weekly schedule and checks its two game
 * lists, folding grades, thumbnails and the cache purge when the week changes. The test shares one
 * AppRun, whose server world supplies the week start. Moving that world's clock a week forward is
 * what triggers the purge. openSchedule waits for the class screen before clicking, so it can
 * follow either a fresh login or a plain relaunch.
 */
package ir.taldalia.zibaziteacher.schedule

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibaziteacher.AppRun
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.view.CustomButton
import java.io.File
import java.time.Clock
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The bottom bar opens the week's schedule; grades expand to their games; a new week purges cached files. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GameScheduleTest {
    private val app = AppRun()

    @After
    fun close() = app.close()

    private fun openSchedule() {
        app.waitForScreen("fragment_my_class")
        // The schedule opens from the bottom bar item, so the class screen must be showing first.
        app.click(R.id.gameDescriptionItem).waitForScreen("fragment_game_description")
    }

    @Test
    fun gradesExpandToGamesWithThumbnailsAndANewWeekPurgesCache() {
        app.launch().logIn("09120000001")
        openSchedule()
        // The title embeds the server world's week start, so it changes when the world's clock
        // moves.
        assertEquals("برنامه هفته ${app.server.world.weekStart()}", app.view<CustomButton>(R.id.dateTextView).text)
        val dars = app.view<RecyclerView>(R.id.darsRecyclerView)
        // Both the dars and hoosh lists hold six grade rows from the seeded world.
        assertEquals(6, dars.adapter!!.itemCount)
        assertEquals(6, app.view<RecyclerView>(R.id.hooshRecyclerView).adapter!!.itemCount)

        // The dars tab shows the grades open; the first holds its one game, with the thumbnail splash downloaded.
        app.click(R.id.darsBaziListButton)
        assertEquals(View.VISIBLE, dars.visibility)
        // A lambda, not a stored view, so each call re-reads the holder at position 0 after the
        // list rebinds on fold or tab changes.
        val row = { dars.findViewHolderForAdapterPosition(0)!!.itemView }
        assertEquals("پایه 1", row().findViewById<CustomButton>(R.id.gradeButton)!!.text)
        // The inner games list of a grade fills after the outer row binds, so its first holder is
        // polled for before it is read.
        app.waitUntil("games of grade 1") { row().findViewById<RecyclerView>(R.id.gameRecyclerView)!!.findViewHolderForAdapterPosition(0) != null }
        val game = row().findViewById<RecyclerView>(R.id.gameRecyclerView)!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("ریاضی پایه 1", game.findViewById<TextView>(R.id.gameNameTextView)!!.text.toString())
        // The thumbnail is downloaded, so its drawable is awaited rather than checked at once.
        app.waitUntil("thumbnail") { game.findViewById<ImageView>(R.id.gamePictureImageView)!!.drawable != null }
        app.screenshot("j14-schedule")

        // A tap folds the grade; the hoosh tab swaps the lists.
        row().performClick()
        // The fold is judged by the inner list's container becoming GONE, polled because it may
        // not apply on the same frame as the click.
        app.waitUntil("grade folded") { row().findViewById<View>(R.id.recyclerViewConstraintLayout)!!.visibility == View.GONE }
        app.click(R.id.hooshBaziListButton)
        assertEquals(View.VISIBLE, app.view<View>(R.id.hooshRecyclerView).visibility)
        assertEquals(View.INVISIBLE, dars.visibility)

        // A week later the schedule's text changes: opening it again deletes the cached videos.
        val cached = File(app.activity.filesDir, "videos/dars-1/dars-1-560.mp4").apply { parentFile.mkdirs(); writeText("old") }
        // Seven days ahead on the server's clock gives a new week start. The file written just
        // above under videos/dars-1 is the cached video that must then disappear.
        app.server.world.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(7))
        // The activity is destroyed and relaunched so the schedule is fetched again with the new
        // week.
        app.controller.pause().stop().destroy()
        app.launch()
        openSchedule()
        // Deletion is polled for with waitUntil rather than checked once after the screen appears.
        app.waitUntil("purge") { !cached.exists() }
        assertTrue(app.view<CustomButton>(R.id.dateTextView).text!!.endsWith("${app.server.world.weekStart()}"))
    }
}
