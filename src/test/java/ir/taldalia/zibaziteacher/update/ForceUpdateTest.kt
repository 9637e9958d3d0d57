/*
 * Sets the server's minimum version to 2.0.0 so the start-up version check shows the force-update
 * dialog, then follows it through the download to the installer intent. A TextWatcher on the
 * dialog's percent text records each value shown while downloading. The APK is checked both as a
 * file in filesDir and as the content URI handed to the installer. The last checks confirm that
 * start-up stopped at the dialog with no home/ request.
 */
package ir.taldalia.zibaziteacher.update

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import ir.taldalia.zibaziteacher.AppRun
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.ui.force.update.ForceUpdateDialog
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A version below the server's minimum must update before anything else. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ForceUpdateTest {
    private val app = AppRun()

    @After
    fun close() = app.close()

    @Test
    fun downloadsTheNewVersionAndOpensTheInstaller() {
        app.server.world.minVersion = "2.0.0"
        app.launch()
        // A lambda that looks the dialog up by its tag on every call, giving null until the
        // fragment exists.
        val dialog = { app.fragment?.childFragmentManager?.findFragmentByTag("tag") as ForceUpdateDialog? }
        app.waitUntil("update dialog") { dialog()?.view != null }
        // The dialog cannot be dismissed by the teacher.
        assertFalse(shadowOf(dialog()!!.dialog).isCancelable)

        val percent = dialog()!!.requireView().requireViewById<TextView>(R.id.progressTextView)
        val shown = mutableListOf<String>()
        percent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) { shown += s.toString() }
        })
        // performClick returns true only when a click listener ran.
        assertTrue(dialog()!!.requireView().requireViewById<android.view.View>(R.id.updateButton).performClick())
        app.waitUntil("installer") { shadowOf(app.activity).peekNextStartedActivity() != null }

        val install = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The content URI path files/app.apk names the file in filesDir checked below.
        assertEquals("content://ir.taldalia.zibaziteacher.provider/files/app.apk", install.dataString)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The read grant lets the installer open the content URI.
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val apk = File(app.activity.filesDir, "app.apk")
        // The first two bytes must be 'P' and 'K', the ZIP signature that an APK carries.
        assertTrue(apk.length() > 0 && apk.readBytes().take(2) == listOf('P'.code.toByte(), 'K'.code.toByte()))
        // The percentages shown while it downloads climb, e.g. "34 %", "68 %".
        val percents = shown.map { it.removeSuffix(" %").toInt() }
        // Every value ends in " %", and the numbers climb strictly within 1..100. For example, "34
        // %" then "68 %" gives 34 and 68.
        assertTrue(shown.toString(), shown.all { it.endsWith(" %") } && percents.isNotEmpty() && percents.zipWithNext().all { (a, b) -> a < b } && percents.all { it in 1..100 })
        assertTrue(app.server.hits.contains("GET /app/download/zibazi-teacher.apk"))
        // The start-up sequence stops at the dialog.
        assertEquals("fragment_splash", app.screen)
        // No home/ request was made, so the chain never started.
        assertFalse(app.server.hits.any { it.contains("/home/") })
    }
}
