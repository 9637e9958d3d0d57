/*
 * Covers adding a student by number through AddUserDialog and removing one through
 * PhoneNumberRepository. app.server's world holds the students and classrooms. openDialog logs in,
 * opens the profile, taps the add entry and returns the dialog's view, and View.add types a number
 * and clicks add. One test adds a student, then reads the repository out of MyClassViewModel by
 * reflection and removes the student twice. The other test checks the local number rule and each
 * refusal text the dialog shows.
 */
package ir.taldalia.zibaziteacher.profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibaziteacher.AppRun
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.data.repository.PhoneNumberRepository
import ir.taldalia.zibaziteacher.model.LoginInfo
import ir.taldalia.zibaziteacher.ui.profile.AddUserDialog
import ir.taldalia.zibaziteacher.ui.school.MyClassViewModel
import ir.taldalia.zibaziteacher.util.State
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import retrofit2.HttpException

/** Adding a student from the profile (AddUserDialog), removing one through the app's repository. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StudentsTest {
    private val app = AppRun()
    private val world = app.server.world
    /**
     * The student both tests add. The refusal test also uses this student to reach the full-class
     * and no-class cases.
     */
    private val kid = world.students.single { it.phone == "09350000009" }
    private val myClass = world.classrooms.single { it.name == "اول الف" }

    @After
    fun close() = app.close()

    private fun openDialog(): View {
        app.launch().logIn("09120000001").waitForScreen("fragment_my_class")
        app.click(R.id.avatar).waitForScreen("fragment_profile")
        app.click(R.id.textView)
        // The dialog is found by its tag on the profile's child fragment manager, and the cast
        // fails if a different fragment holds that tag.
        return (app.fragment!!.childFragmentManager.findFragmentByTag("افزودن دانش آموز") as AddUserDialog).requireView()
    }

    private fun View.add(phone: String) {
        requireViewById<EditText>(R.id.phoneNumberET).setText(phone)
        check(requireViewById<View>(R.id.addUserButton).performClick())
        // Runs pending main-thread work so the click's result is in place before the caller checks
        // it.
        app.idle()
    }

    @Test
    fun addsAStudentFromTheProfileAndRemovesOneThroughTheRepository() {
        openDialog().add(kid.phone)
        app.waitForScreen("fragment_my_class")
        val list = app.view<RecyclerView>(R.id.recyclerView)
        // Scrolls to the last item before each check, so the newly added row is laid out and its
        // name can be found.
        app.waitUntil("the added student") { list.scrollToPosition(list.adapter!!.itemCount - 1).let { app.hasText(kid.fullName) } }
        assertEquals(myClass, kid.classroom)
        app.screenshot("student-added")

        // No screen removes a student: the app's own repository (as Hilt built it for MyClass) asks the stand-in.
        val vm = ViewModelProvider(app.fragment!!)[MyClassViewModel::class.java]
        // The repository is a private field read by reflection under the name
        // phoneNumberRepository, so renaming that field breaks this line.
        val repository = MyClassViewModel::class.java.getDeclaredField("phoneNumberRepository").apply { isAccessible = true }.get(vm) as PhoneNumberRepository
        // Collects the removal flow to its end and keeps the last State, which is the outcome
        // after any earlier states.
        fun remove() = runBlocking { repository.removeStudent(LoginInfo(kid.phone)).toList() }.last()
        // The first removal succeeds and clears the student's class.
        assertTrue(remove() is State.Success)
        assertNull(kid.classroom)
        // The second removal of the same student fails with HTTP 422, delivered as an
        // HttpException inside State.Error.
        assertEquals(422, ((remove() as State.Error).error as HttpException).code())
    }

    @Test
    fun refusesBadNumbersWithTheServersReasons() {
        val dialog = openDialog()
        val error = dialog.requireViewById<TextView>(R.id.errorTV)
        fun refusal(phone: String): String {
            // Clears the error text first so the wait sees only this attempt's refusal.
            error.text = ""
            dialog.add(phone)
            app.waitUntil("refusal for $phone") { error.text.isNotEmpty() }
            // Strips the support line that may follow the reason, so only the reason itself is
            // compared.
            return error.text.toString().removeSuffix("\n تماس با پشتیبانی: 55501234-021")
        }
        // Ten digits fail the local check: the field gets the error, and no add-user request is
        // sent.
        dialog.add("0935000000")
        assertEquals("شماره وارد شده باید با ۰۹ شروع شده و شامل ۱۱ رقم باشد", dialog.requireViewById<EditText>(R.id.phoneNumberET).error)
        assertFalse(app.server.hits.any { it.contains("add-user") })

        assertEquals("دانش آموز قبلا در یک کلاس اضافه شده است.", refusal("09350000002"))
        assertEquals("این شماره ثبت نشده است.", refusal("09351111111"))
        // Lowering the world's classroom limit to 3 turns the next attempt into the full-class
        // refusal.
        world.classroomLimit = 3
        assertEquals("ظرفیت کلاس شما تکمیل شده است.", refusal(kid.phone))
        // Removing the class's teacher turns the next attempt into the no-class refusal.
        myClass.teacher = null
        assertEquals("کلاسی برای شما تعریف نشده است.", refusal(kid.phone))
        // After all these refusals the student still has no class.
        assertNull(kid.classroom)
    }
}
