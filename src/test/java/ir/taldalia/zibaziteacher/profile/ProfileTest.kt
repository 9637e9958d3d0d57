/*
 * Drives the profile screen for a teacher with more than one class. Logging in lands on the
 * dashboard, a class is picked there, and the avatar opens the profile. The single test chooses an
 * avatar, switches class and logs out. Each step is checked in the views and in app.server's world
 * or request log, and the logout is finally checked through ProfileViewModel's stored values.
 */
package ir.taldalia.zibaziteacher.profile

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibaziteacher.AppRun
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.ui.profile.ProfileViewModel
import ir.taldalia.zibaziteacher.view.CustomButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The profile screen, opened from the teacher avatar on MyClass. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {
    private val app = AppRun()

    @After
    fun close() = app.close()

    /**
     * Finds the laid-out avatar row whose name matches and returns its choose button. single()
     * fails if the name is missing or appears more than once.
     */
    private fun avatarButton(name: String): CustomButton {
        val list = app.view<RecyclerView>(R.id.avatarRecycler)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { it.requireViewById<TextView>(R.id.avatarName).text.toString() == name }
        return row.requireViewById(R.id.chooseAvatarBtn)
    }

    @Test
    fun choosesAvatarSwitchesClassAndLogsOut() {
        val teacher = app.server.world.teacher("09120000002")!!
        app.launch().logIn("09120000002").waitForScreen("fragment_dashboard")
        app.clickText("چهارم ب").waitForScreen("fragment_my_class")
        app.click(R.id.avatar).waitForScreen("fragment_profile")
        // For this teacher, the profile's edit button is not shown.
        assertEquals(View.GONE, app.view<View>(R.id.editProfileBtn).visibility)

        // Avatar "قلم" (id 2): saved on the server and marked chosen at once.
        app.waitUntil("avatar rows") { app.view<RecyclerView>(R.id.avatarRecycler).childCount >= 2 }
        // check() fails the test if performClick reports that no click listener ran.
        check(avatarButton("قلم").performClick())
        // Waits for both the world's avatar id and the button label, so the save and the marking
        // are checked together. The other avatar keeps the plain label.
        app.waitUntil("avatar saved") { teacher.avatarId == 2 && avatarButton("قلم").text == "انتخاب شده" }
        assertEquals("انتخاب", avatarButton("کتاب").text)
        app.screenshot("profile")

        // Switch class: classroom/ for the other class, then back to MyClass showing its student.
        val other = app.server.world.classroomsOf(teacher).single { it.name == "پنجم ب" }
        app.clickText("پنجم ب")
        app.waitForScreen("fragment_my_class")
        // The switch must request the chosen class by its id.
        assertTrue(app.server.hits.any { it == "GET /api/zibazi/teacher/classroom/?classroom_id=${other.id}" })
        app.waitUntil("student of the other class") { app.hasText("حسین جعفری") }

        // Log out through ExitDialog: access token and class cleared, login shown.
        app.click(R.id.avatar).waitForScreen("fragment_profile")
        app.click(R.id.exitBtn)
        // The exit dialog is found by its tag on the profile's child fragment manager.
        val dialog = app.fragment!!.childFragmentManager.findFragmentByTag("خروج") as DialogFragment
        check(dialog.requireView().requireViewById<View>(R.id.end_button).performClick())
        app.waitForScreen("fragment_login")
        // Built on the login fragment that now shows. After logout, both getters must return null.
        val vm = ViewModelProvider(app.fragment!!)[ProfileViewModel::class.java]
        assertNull(vm.getCurrentUserAccessToken())
        assertNull(vm.getCurrentClassId())
    }
}
