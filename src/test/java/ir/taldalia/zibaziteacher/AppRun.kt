package ir.taldalia.zibaziteacher

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import ir.taldalia.zibaziteacher.ui.MainActivity
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.StandInServer

/**
 * Runs the app as a device would: the stand-in server up (it sets zibazi.server), MainActivity
 * launched from the manifest's HiltApplication, and the main looper driven while the app's
 * background work talks to the server.
 */
class AppRun(val server: StandInServer = StandInServer().start()) {
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    fun launch() = apply { controller = Robolectric.buildActivity(MainActivity::class.java).setup() }

    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

    /** The label of the destination shown, e.g. "fragment_splash". */
    val screen: String? get() = navHost.navController.currentDestination?.label?.toString()

    /** The fragment shown by the NavHostFragment. */
    val fragment: Fragment? get() = navHost.childFragmentManager.primaryNavigationFragment

    /** Idles the main looper, its clock following real time, until [condition] holds. */
    fun waitUntil(what: String, timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what; screen $screen, served ${server.hits}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun waitForScreen(label: String, timeoutMs: Long = 30_000) = waitUntil("screen $label", timeoutMs) { screen == label }

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id) ?: error("no view ${activity.resources.getResourceEntryName(id)} on $screen")

    fun click(id: Int) = apply { check(view<View>(id).performClick()) { "click on ${activity.resources.getResourceEntryName(id)}" }; idle() }

    fun type(id: Int, text: String) = apply { view<EditText>(id).setText(text); idle() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Logs in through the login screen as a teacher does: phone number, then the code sent to it. */
    fun logIn(phone: String) = apply {
        waitForScreen("fragment_login")
        type(R.id.phoneNumberEditText, phone).click(R.id.checkPhoneNumberButton)
        waitUntil("code field") { view<View>(R.id.otpCodeEditText).isEnabled }
        type(R.id.otpCodeEditText, server.world.lastOtp(phone)!!).click(R.id.checkOtpCodeButton)
    }

    /** Draws the window (with @GraphicsMode(NATIVE)) into target/screens/[name].png. */
    fun screenshot(name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return File("target/screens/$name.png").apply {
            parentFile.mkdirs()
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /** Views of the activity's window whose text (a CustomButton's drawn text) is exactly [text]. */
    fun viewsWithText(text: String, v: View = activity.window.decorView): List<View> = when (v) {
        is ir.taldalia.zibaziteacher.view.CustomButton -> if (v.text == text) listOf(v) else emptyList()
        is android.widget.TextView -> if (v.text.toString() == text) listOf(v) else emptyList()
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { viewsWithText(text, v.getChildAt(it)) }
        else -> emptyList()
    }

    fun hasText(text: String) = viewsWithText(text).isNotEmpty()

    /** Clicks the view showing [text], as a user taps a list row's label. */
    fun clickText(text: String) = apply {
        waitUntil("text $text") { hasText(text) }
        check(viewsWithText(text).single().performClick()) { "click on $text" }; idle()
    }

    /**
     * Taps [button] and answers the document picker it starts with a file [name] holding [bytes],
     * as the system would (PickedDocuments serves it); returns the picker's intent.
     */
    fun pickDocument(button: Int, name: String, bytes: ByteArray): Intent {
        val file = File(activity.filesDir, "documents/$name").apply { parentFile!!.mkdirs(); writeBytes(bytes) }
        val uri = Uri.parse("content://picked/$name")
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        if (!pickerReady) Robolectric.setupContentProvider(PickedDocuments::class.java, "picked").also { pickerReady = true }
        click(button)
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
        return picker.intent
    }

    private var pickerReady = false

    fun close() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        server.stop()
    }
}

/** Answers for the documents a test picks as a provider does: name, size and type; content comes as streams (see pickDocument). */
class PickedDocuments : ContentProvider() {
    private fun file(uri: Uri) = File(RuntimeEnvironment.getApplication().filesDir, "documents/${uri.lastPathSegment}")
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(file(uri).name, file(uri).length())) }
    override fun getType(uri: Uri) = if (uri.toString().endsWith(".png")) "image/png" else "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}
