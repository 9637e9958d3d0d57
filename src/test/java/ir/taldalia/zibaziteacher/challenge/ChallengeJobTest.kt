package ir.taldalia.zibaziteacher.challenge

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibaziteacher.AppRun
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.view.CustomButton
import java.io.File
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.Upload

/** Uploading a challenge picture and deleting an uploaded one; the size limit and the server's refusals. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChallengeJobTest {
    private val app = AppRun()
    /**
     * Read from the server's world at construction; the !! fails every test at once if the world
     * has no teacher with this number.
     */
    private val teacher = app.server.world.teacher("09120000001")!!

    @After
    fun close() = app.close()

    /** Logs in as the one-class teacher and opens the challenge screen from MyClass's bottom bar. */
    private fun openChallenge() {
        app.launch().logIn("09120000001").waitForScreen("fragment_my_class")
        // The upload item is a child of the bottom bar, so it is looked up there and clicked
        // directly.
        app.view<View>(R.id.bottomNavigation).requireViewById<View>(R.id.uploadChallengeItem).performClick()
        app.waitForScreen("fragment_upload_challenge")
    }

    /** Taps "choose file" and answers the picker with a document as the system would. */
    private fun pick(name: String, bytes: ByteArray) {
        val picker = app.pickDocument(R.id.chooseFileButton, name, bytes)
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        // The picker must ask for an open-document result limited to PNG and JPEG.
        assertArrayEquals(arrayOf("image/png", "image/jpeg"), picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
    }

    private fun png(): ByteArray {
        val bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
        // Red is x%256, green y and blue (x*y)%256, all within 0..255; pixel (299, 199), for
        // example, is rgb(43, 199, 109).
        for (x in 0 until 300) for (y in 0 until 200) bitmap.setPixel(x, y, Color.rgb(x % 256, y, (x * y) % 256))
        return java.io.ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    /**
     * Collects every snackbar text in the window, so checks use in or any and still pass while an
     * earlier snackbar is shown.
     */
    private fun snackTexts(v: View = app.activity.window.decorView): List<String> = when {
        v.id == com.google.android.material.R.id.snackbar_text -> listOf((v as TextView).text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { snackTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The titles of the list's rows, each scrolled into view. */
    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        list.scrollToPosition(it)
        // Scrolling lays out on the main looper, so the holder exists only after idling.
        app.waitUntil("row $it") { list.findViewHolderForAdapterPosition(it) != null }
        list.findViewHolderForAdapterPosition(it)!!.itemView.requireViewById<TextView>(R.id.nameView).text.toString()
    }

    @Test
    fun uploadsAPictureAndShowsTheServersList() {
        openChallenge()
        assertEquals("چالش نقاشی کلاس", app.view<CustomButton>(R.id.challengeTitle).text)
        assertEquals(View.VISIBLE, app.view<View>(R.id.uploadConstraintLayout).visibility)
        app.screenshot("challenge-upload")
        val bytes = png()
        pick("drawing.png", bytes)
        assertEquals(View.VISIBLE, app.view<View>(R.id.sendChallengeConstraintLayout).visibility)
        assertNotNull(app.view<ImageView>(R.id.previewImageView).drawable)
        // The picked document is copied into the cache under its own name, byte for byte.
        assertArrayEquals(bytes, File(app.activity.cacheDir, "drawing.png").readBytes())
        app.screenshot("challenge-preview")

        app.click(R.id.uploadButton)
        val list = app.view<RecyclerView>(R.id.recyclerView)
        app.waitUntil("uploaded list") { list.adapter!!.itemCount == 1 }
        // A 51200-byte picture gives "50.0 KB"; Locale.US keeps the dot as the decimal sign
        // whatever the default locale.
        val kb = String.format(Locale.US, "%.1f KB", bytes.size / 1024.0)
        // Done when the sent size equals the total.
        app.waitUntil("progress text") { app.view<TextView>(R.id.uploadingTitleView).text.toString() == "$kb از $kb" }
        assertEquals(listOf("عکس 1"), rows(list))
        val upload = app.server.world.uploads.single()
        assertEquals(teacher, upload.teacher)
        assertArrayEquals(bytes, app.server.world.files[upload.path]!!.second)
        assertEquals("وضعیت: در انتظار تایید", list.getChildAt(0).requireViewById<TextView>(R.id.statusTextView).text.toString())
        app.screenshot("challenge-uploaded")
    }

    @Test
    fun refusesTooLargeFilesAndShowsTheServersFormatAndSizeRefusals() {
        openChallenge()
        // 20 MiB and one byte: refused on the phone, nothing sent.
        pick("big.png", png().copyOf(20 * 1024 * 1024 + 1))
        app.waitUntil("size snackbar") { snackTexts().any { it.contains("20 مگابایت") } }
        // Nothing was accepted, so the send panel stays hidden.
        assertEquals(View.GONE, app.view<View>(R.id.sendChallengeConstraintLayout).visibility)

        // Small enough to pass the phone's check; the refusal comes back from the server after
        // upload, the first of the two upload requests counted below.
        pick("notes.png", "plain text, not a picture".toByteArray())
        app.click(R.id.uploadButton)
        app.waitUntil("format snackbar") { "این فرمت پشتیبانی نمی شود." in snackTexts() }

        // A 0 MiB limit makes the server refuse the next picture as too large.
        app.server.world.challengeMaxMiB = 0
        app.click(R.id.deleteFileButton)
        pick("drawing.png", png())
        app.click(R.id.uploadButton)
        app.waitUntil("size refusal snackbar") { "حجم فایل بزرگ است. حجم را کم کنید." in snackTexts() }
        // After a refusal the button is enabled again for another try.
        assertTrue(app.view<View>(R.id.uploadButton).isEnabled)
        assertTrue(app.server.world.uploads.isEmpty())
        assertEquals(2, app.server.hits.count { it.startsWith("POST /api/zibazi/teacher/challenge/upload/") })
    }

    @Test
    fun deletesAnItemAndWarnsWhenItNoLongerExists() {
        val w = app.server.world
        // Two uploads are put straight into the world before the screen opens; a and b are kept to
        // check which one the delete removed.
        val (a, b) = List(2) { Upload(w.nextId(), teacher, "challenges/seed$it.png").also { u -> w.uploads += u } }
        openChallenge()
        val list = app.view<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("عکس 1", "عکس 2"), rows(list))
        app.screenshot("challenge-list")

        list.scrollToPosition(0)
        app.waitUntil("first row") { list.findViewHolderForAdapterPosition(0) != null }
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.deleteItemButton).performClick())
        app.waitUntil("row gone") { list.adapter!!.itemCount == 1 }
        assertEquals(listOf(b), w.uploads)
        assertTrue(app.server.hits.any { it == "POST /api/zibazi/teacher/challenge/delete/" })
        // Titles follow position, not id: b, now alone, takes the first title.
        assertEquals(listOf("عکس 1"), rows(list))

        w.uploads -= b // removed elsewhere meanwhile
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.deleteItemButton).performClick())
        app.waitUntil("exist warning") { "این چالش دیگر وجود ندارد" in snackTexts() }
        // The warning leaves the row in the list.
        assertEquals(1, list.adapter!!.itemCount)
        app.screenshot("challenge-delete-warning")
        assertTrue(a !in w.uploads)
    }
}
