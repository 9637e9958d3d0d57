/*
 * Checks the personal-information form against a teacher record in app.server's world. The record
 * is prepared before launch: the form is unlocked and its codes and birth date are set. openForm
 * then logs in, goes through MyClass, the profile and the edit button, and waits until the loaded
 * first name appears. One test edits and saves, checking the order of the photo upload, the field
 * values the server ended with, and the refreshed name on MyClass. The other test runs each field
 * rule and checks that no photo or data request went out.
 */
package ir.taldalia.zibaziteacher.profile

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import ir.taldalia.zibaziteacher.AppRun
import ir.taldalia.zibaziteacher.R
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Editing the personal information, opened from the profile once the quiz has unlocked it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PersonalInformationTest {
    private val app = AppRun()
    /**
     * These values are set in the initializer, before any launch, so the form loads them. openForm
     * expects the edit button to open the form once personalInformationActivation is set.
     */
    private val teacher = app.server.world.teacher("09120000001")!!.apply {
        personalInformationActivation = true
        nationalCode = "0012345678"
        personnelCode = "11112222"
        birthDay = 12; birthMonth = 5; birthYear = 1360
    }

    @After
    fun close() = app.close()

    /**
     * Each form field is a compound view, and its text box is the fieldEditText inside it.
     */
    private fun field(id: Int) = app.view<View>(id).requireViewById<EditText>(R.id.fieldEditText)

    private fun openForm() {
        app.launch().logIn(teacher.phone).waitForScreen("fragment_my_class")
        app.click(R.id.avatar).waitForScreen("fragment_profile")
        app.click(R.id.editProfileBtn).waitForScreen("fragment_personal_information")
        // Waits for the server's first name so the form is filled before tests read or edit it.
        app.waitUntil("teacher data") { field(R.id.nameField).text.toString() == "مریم" }
    }

    /** Taps the picture and answers the picker with a document as the system would. */
    private fun pick(name: String, bytes: ByteArray) {
        val picker = app.pickDocument(R.id.addPictureImageView, name, bytes)
        // The picker must offer PNG and JPEG, in that order.
        assertArrayEquals(arrayOf("image/png", "image/jpeg"), picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
    }

    /**
     * Builds a new 40×40 PNG on each call. The upload check compares the stored file with a second
     * call's bytes, so it relies on the same bitmap encoding to the same bytes.
     */
    private fun png() = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    @Test
    fun savesPhotoAndChangedFieldsThenRestarts() {
        openForm()
        assertEquals("احمدی", field(R.id.lastNameField).text.toString())
        assertEquals(listOf("0012345678", "11112222"), listOf(R.id.nationalCodeField, R.id.personnelCodeField).map { field(it).text.toString() })
        // The spinners show the stored birth date: day 12, month 5, year 1360.
        assertEquals(listOf("12", "5", "1360"), listOf(R.id.daySpinner, R.id.monthSpinner, R.id.yearSpinner).map { app.view<Spinner>(it).selectedItem.toString() })

        pick("me.png", png())
        field(R.id.lastNameField).setText("احمدی نژاد")
        // Personnel code cleared: sent as "" so the server drops it.
        field(R.id.personnelCodeField).setText("")
        // The assertion below expects birthYear 1361 after this selection.
        app.view<Spinner>(R.id.yearSpinner).setSelection(32)
        // Changed elsewhere after the form was filled: an unchanged field is not sent, so this stays.
        teacher.firstName = "مریم‌سادات"
        app.click(R.id.saveButton)
        app.waitForScreen("fragment_my_class")

        // The photo POST must appear before the data POST in the request log.
        assertTrue(app.server.hits.indexOf("POST /api/zibazi/teacher/teacher-photo/") < app.server.hits.indexOf("POST /api/zibazi/teacher/teacher-data/"))
        // single() requires exactly one stored file, and that file's bytes (the pair's second
        // value) must equal the picked PNG.
        assertArrayEquals(png(), app.server.world.files.values.single().second)
        // The first name keeps the change made in the world, the last name and year take the
        // edits, the cleared personnel code ends as null, and the untouched national code stays.
        assertEquals(listOf("مریم‌سادات", "احمدی نژاد", null, "0012345678", 1361), with(teacher) { listOf(firstName, lastName, personnelCode, nationalCode, birthYear) })
        // MyClass shows the first and last names joined by one space.
        app.waitUntil("new name") { app.view<TextView>(R.id.nameTextView).text.toString() == "مریم‌سادات احمدی نژاد" }
    }

    @Test
    fun fieldChecksStopTheSave() {
        openForm()
        // The photo and birth-date errors are set on their title TextViews; every other error is
        // set on the field's text box.
        fun error(id: Int) = (if (id == R.id.personnelPictureTitle || id == R.id.birthDateTitle) app.view<TextView>(id) else field(id)).error?.toString()
        // Clicks save and then reads the error on the given view, so each rule is checked right
        // after a refused save.
        fun save(id: Int) = app.click(R.id.saveButton).let { error(id) }

        // A photo is required while the server has none; one over 10 MB is refused.
        assertEquals("باید یک عکس پرسنلی بارگذاری کنید.", save(R.id.personnelPictureTitle))
        // copyOf pads the PNG with zeros to 10 × 1024 × 1024 + 1 = 10485761 bytes, one byte past
        // the limit.
        pick("big.png", png().copyOf(10 * 1024 * 1024 + 1))
        assertTrue(app.hasText(" حجم سایز بیشتر از 10 مگابایت است. "))
        // The refused file leaves the form savable.
        assertTrue(app.view<View>(R.id.saveButton).isEnabled)
        pick("me.png", png())
        // A valid pick after the refused one also leaves save enabled.
        assertTrue(app.view<View>(R.id.saveButton).isEnabled)

        // Names: 2 to 80 Persian letters or spaces.
        field(R.id.nameField).setText("Maryam")
        // Latin letters get the same text as an empty name.
        assertEquals("این فیلد نمیتواند خالی باشد", save(R.id.nameField))
        field(R.id.nameField).setText("مریم")
        // One letter is below the two-letter minimum.
        field(R.id.lastNameField).setText("ا")
        assertEquals("این فیلد نمیتواند خالی باشد", save(R.id.lastNameField))
        field(R.id.lastNameField).setText("احمدی")

        // National code: 10 digits, required.
        field(R.id.nationalCodeField).setText("12345")
        // Too short and empty produce different texts.
        assertEquals("کد ملی باید 10 رقمی باشد.", save(R.id.nationalCodeField))
        field(R.id.nationalCodeField).setText("")
        assertEquals("کد ملی را وارد کنید.", save(R.id.nationalCodeField))
        field(R.id.nationalCodeField).setText("0012345678")

        // Personnel code: empty or 8 digits.
        field(R.id.personnelCodeField).setText("1234")
        assertEquals("کد پرسنلی باید 8 رقمی باشد.", save(R.id.personnelCodeField))
        // An empty personnel code is allowed, so clearing it lets the date check run next.
        field(R.id.personnelCodeField).setText("")

        // Day, month and year all set.
        app.view<Spinner>(R.id.monthSpinner).setSelection(0)
        assertEquals("باید تاریخ تولد را کامل کنید.", save(R.id.birthDateTitle))
        // None of the refused saves posted the photo or the data.
        assertTrue(app.server.hits.none { it.contains("teacher-photo/") || it.startsWith("POST /api/zibazi/teacher/teacher-data/") })
        app.screenshot("personal-information-checks")
    }
}
