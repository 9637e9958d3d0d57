/*
 * Opens the educational video screen from the my-class screen's bottom bar and plays a video. The
 * flow goes through the banner when one video is offered, or through a list row otherwise. Before
 * each test, host decoders are installed and one ExoPlayer is prepared and released. play() waits
 * for the download and presses play, and drag() taps the slider at a fraction of its width. On a
 * first viewing the test checks that the slider doesn't seek, submits the end dialog, and follows
 * the stored videoId preference through splash back to my-class. The server must then hold the
 * watched video and 30 points. A repeat viewing must seek and offer a replay without the end
 * dialog.
 */
package ir.taldalia.zibaziteacher.education

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibaziteacher.AppRun
import ir.taldalia.zibaziteacher.HostCodecs
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.view.CustomButton
import ir.taldalia.zibaziteacher.view.Slider
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import stubs.StandInMedia

/** A teaching video from the bottom bar, watched to the end for points; a repeat viewing may seek. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EducationalVideoJobTest {
    private val app = AppRun()
    /**
     * This getter reads the server's world again on every use.
     */
    private val world get() = app.server.world
    /**
     * The player is looked up on each use, so it is the one attached to the current PlayerView;
     * the !! fails if no player is attached yet.
     */
    private val player get() = app.view<PlayerView>(R.id.videoView).player!!

    /** The host's H.264 decoder (HostCodecs), so ExoPlayer plays the stand-in's mp4. */
    @Before
    fun avcDecoder() {
        HostCodecs.install()
        // A cold ExoPlayer takes seconds to load its classes here; the screen reads the video's length when its
        // 2 s loading animation ends, so one player is prepared first, as a device's would be at once.
        val file = File.createTempFile("warm", ".mp4").apply { writeBytes(StandInMedia.mp4(1)); deleteOnExit() }
        ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build().apply {
            setMediaItem(MediaItem.fromUri(Uri.fromFile(file)))
            prepare()
            // The player must reach STATE_READY before release; only then has the loading
            // described above been done.
            app.waitUntil("a prepared player") { playbackState == Player.STATE_READY }
            release()
        }
    }

    @After
    fun close() = app.close()

    private fun openVideos() {
        app.launch().logIn("09120000001").waitForScreen("fragment_my_class")
        app.click(R.id.educationalItem).waitForScreen("fragment_educational_video")
    }

    /** Waits for the download, then plays as the user does. */
    private fun play() {
        app.waitForScreen("fragment_show_educational_video")
        // The ?. lets the wait continue while the loading view isn't in the hierarchy yet, since
        // null never equals GONE.
        app.waitUntil("video downloaded") { app.activity.findViewById<View>(R.id.loadingView)?.visibility == View.GONE }
        app.click(R.id.playButton)
    }

    /** Drags the slider to [percent] of its width and lets go. */
    private fun drag(percent: Float) {
        val slider = app.view<Slider>(R.id.slider)
        // x is in the slider's own coordinates; y is fixed at 1.
        val x = slider.width * percent
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // DOWN and UP share one time and position, so the slider gets a tap at x rather than a
            // moving drag.
            slider.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), it, x, 1f, 0))
        }
        // Lets work posted by the slider run before the caller reads the player.
        app.idle()
    }

    @Test
    fun watchesTheWeeksVideoToTheEndForPoints() {
        // Keeping one video makes single() succeed and leaves only this video to show on the
        // banner.
        world.videos = world.videos.takeLast(1)
        val video = world.videos.single()
        openVideos()
        assertEquals(View.VISIBLE, app.view<View>(R.id.videoBannerConstraintLayout).visibility)
        // The points text includes a trailing space.
        assertEquals("10 ", app.view<CustomButton>(R.id.pointView).text)
        app.click(R.id.startVideoButton)
        play()
        assertTrue(app.server.hits.contains("GET /media/videos/${video.slug}/video.mp4"))
        // First viewing: the slider doesn't seek, and the player shows no controls of its own.
        assertFalse(app.view<PlayerView>(R.id.videoView).useController)
        drag(0.5f)
        // After a tap at half the slider, the position is still near the start, which shows the
        // tap did not seek.
        assertTrue(player.currentPosition < 2_000)
        app.screenshot("educational-video-playing")
        // The 40 s timeout covers playing the whole video to its end.
        app.waitUntil("end of the video", 40_000) { app.fragment?.childFragmentManager?.findFragmentByTag("endVideoDialog") != null }
        val dialog = app.fragment!!.childFragmentManager.findFragmentByTag("endVideoDialog") as DialogFragment
        assertEquals("10", dialog.requireView().findViewById<TextView>(R.id.pointTextView)!!.text.toString())
        assertTrue(dialog.requireView().findViewById<View>(R.id.submitButton)!!.performClick())
        app.idle()
        // getInt returns 0 when the key is absent, so a match shows the id was stored.
        assertEquals(video.id, app.activity.getPreferences(Context.MODE_PRIVATE).getInt("videoId", 0))
        // After submitting, the app passes through the splash screen before returning to the
        // my-class screen.
        app.waitForScreen("fragment_splash")
        app.waitForScreen("fragment_my_class")
        assertTrue(app.server.hits.contains("POST /api/zibazi/teacher/video/end/"))
        assertEquals(setOf(video.id), app.server.world.teacher("09120000001")!!.watchedVideos)
        assertEquals("30", app.view<View>(R.id.teacherInfoLayout).findViewById<TextView>(R.id.pointTextView)!!.text.toString())
        // Back on the my-class screen, the preference reads 0, as it does when the key has been
        // removed or reset.
        assertEquals(0, app.activity.getPreferences(Context.MODE_PRIVATE).getInt("videoId", 0))
    }

    @Test
    fun repeatViewingFromTheListSeeksAndOffersAReplay() {
        openVideos()
        val list = app.view<RecyclerView>(R.id.recyclerView)
        // Three items in the adapter and at least two laid-out rows mean child index 1 exists.
        app.waitUntil("video rows") { list.adapter?.itemCount == 3 && list.childCount >= 2 }
        app.screenshot("educational-video-list")
        // The test expects row 1 to be this video, which holds when the list shows videos newest
        // week first.
        val second = world.videos.sortedByDescending { it.week }[1]
        assertTrue(list.getChildAt(1).findViewById<View>(R.id.playButton)!!.performClick())
        play()
        assertEquals(View.GONE, app.view<View>(R.id.warningTextConstraintLayout).visibility)
        // A repeat viewing stores the video's id as well.
        assertEquals(second.id, app.activity.getPreferences(Context.MODE_PRIVATE).getInt("videoId", 0))
        drag(0.8f)
        // A tap at 80 % of the slider must land at 7 s or later. The failure message shows the
        // position, duration and slider maximum to tell where it fell short.
        assertTrue("${player.currentPosition} of ${player.duration}, slider max ${app.view<Slider>(R.id.slider).maximumValue}", player.currentPosition >= 7_000)
        app.waitUntil("replay offered", 20_000) { app.view<View>(R.id.replayButton).visibility == View.VISIBLE }
        // No end dialog appears on a repeat viewing.
        assertEquals(null, app.fragment!!.childFragmentManager.findFragmentByTag("endVideoDialog"))
    }
}
