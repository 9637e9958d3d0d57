/*
 * Drives the login screen through AppRun from a fresh launch. A phone number is typed and sent,
 * which opens the code field, and then the one-time code is either delivered by an SMS broadcast
 * or typed by hand. Each test reads its outcome from two sides: the views and string resources in
 * the app, and app.server, whose hits list records requests and whose world holds the code last
 * issued for a number. Every test starts with app.launch() and waits for the login screen before
 * typing, and the @After hook closes the app after each test.
 */
package ir.taldalia.zibaziteacher.login

import android.content.Intent
import android.os.Looper
import android.provider.Telephony
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import ir.taldalia.zibaziteacher.AppRun
import ir.taldalia.zibaziteacher.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Logging in on LoginFragment, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginTest {
    /**
     * JUnit builds a new LoginTest for every test method, so each test gets its own AppRun and no
     * app state carries over between tests.
     */
    private val app = AppRun()
    /**
     * This number is accepted, while phoneNumberAndCodeRules shows refusals for one digit fewer or
     * more, a different prefix, the +98 form and a letter.
     */
    private val phone = "09120000001"

    @After
    fun close() = app.close()

    private fun text(id: Int) = app.view<TextView>(id).text.toString()
    private fun string(id: Int) = app.activity.getString(id)
    /**
     * Counts logged requests ending in /number/. rejectionsShowTheirTexts expects the count to
     * equal the send number after each resend round.
     */
    private fun sends() = app.server.hits.count { it.endsWith("/number/") }

    private fun sendNumber(number: String) {
        app.type(R.id.phoneNumberEditText, number).click(R.id.checkPhoneNumberButton)
    }

    /** An SMS-DELIVER PDU (GSM 7-bit; letters, digits and spaces) from the sender 3000. */
    private fun smsPdu(body: String): ByteArray {
        // The PDU is a fixed header, then one length byte, then the packed body.
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x00, 0x04, 0x04, 0x81.toByte(), 0x03, 0x00, 0x00, 0x00, 0x62, 0x21, 0x61, 0x91.toByte(), 0x00, 0x00, 0x00))
        // The length counts characters, not bytes, because each character takes 7 bits. write(Int)
        // keeps only the low 8 bits, so the body must stay under 256 characters.
        out.write(body.length)
        // acc holds the bits not yet written, and bits holds how many there are.
        var bits = 0
        var acc = 0
        for (c in body) {
            // Each character's 7-bit code is placed above the bits already waiting. For two
            // characters, the first leaves 7 bits and nothing is written; the second adds 7 more
            // at offset 7, making 14, so one byte is written and 6 bits carry over.
            acc = acc or (c.code shl bits)
            bits += 7
            // Writes every whole byte as soon as 8 bits are ready and keeps the remainder in acc.
            while (bits >= 8) { out.write(acc and 0xFF); acc = acc ushr 8; bits -= 8 }
        }
        // Writes the last partial byte, whose unused high bits are zero. For 3 characters, 21 bits
        // give two full bytes plus one byte holding 5 bits.
        if (bits > 0) out.write(acc)
        return out.toByteArray()
    }

    @Test
    fun logsInWithTheCodeFromAnSms() {
        app.launch().waitForScreen("fragment_login")
        sendNumber(phone)
        // The code field must be enabled before lastOtp is read, because the test expects the
        // world to hold a code for this number only after the send was answered.
        app.waitUntil("code field") { app.view<View>(R.id.otpCodeEditText).isEnabled }
        // !! fails the test if the world recorded no code for this number.
        val code = app.server.world.lastOtp(phone)!!

        // The system delivers the SMS; SmsReceiver finds the code and passes it to the login screen.
        shadowOf(app.activity.application).grantPermissions("android.permission.BROADCAST_SMS")
        // The broadcast carries a single PDU under the pdus extra, with 3gpp as the format.
        app.activity.sendBroadcast(Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
            .putExtra("pdus", arrayOf<Any>(smsPdu("Zibazi code $code")))
            .putExtra("format", "3gpp"))
        // Runs queued main-thread work so the receiver's result reaches the code field before the
        // field is read.
        app.idle()
        assertEquals(code, text(R.id.otpCodeEditText))
        // No click on the check button follows, so reaching MyClass shows the filled code was
        // submitted on its own. The otp/check/ hit confirms the request.
        app.waitForScreen("fragment_my_class")
        assertTrue(app.server.hits.contains("POST /api/zibazi/teacher/otp/check/"))

        // The tokens and the number are stored, and this account's files go under its number.
        val store = File(app.activity.filesDir, "datastore/USER_DATA.preferences_pb").readText(Charsets.ISO_8859_1)
        // The DataStore file is binary protobuf. Reading it as ISO-8859-1 maps each byte to one
        // character, so key names and the number can be searched as text.
        assertTrue(store.contains("ACCESS_TOKEN") && store.contains("REFRESH_TOKEN") && store.contains(phone))
        // Destroying the activity makes the next launch start from stored data, so the file
        // manager's number must come from the saved login.
        app.controller.pause().stop().destroy()
        assertEquals(phone, app.launch().activity.fileManager.phoneNumber)
    }

    @Test
    fun phoneNumberAndCodeRules() {
        app.launch().waitForScreen("fragment_login")
        // Each value breaks one rule: ten digits, twelve digits, a prefix other than 09, the +98
        // form, and a letter.
        for (bad in listOf("0912000000", "091200000012", "08120000001", "+989120000001", "0912000000a")) {
            sendNumber(bad)
            // The bad value is the assertion message, so a failure names the input that got
            // through.
            assertEquals(bad, string(R.string.phoneNumberError), app.view<EditText>(R.id.phoneNumberEditText).error?.toString())
        }
        // Zero number sends shows that every rejection happened before any request was made.
        assertEquals(0, sends())
        sendNumber(phone)
        app.waitUntil("code field") { app.view<View>(R.id.otpCodeEditText).isEnabled }
        // The empty code is included, and each value must set the four-digit error on the field.
        for (bad in listOf("123", "12345", "12a4", "")) {
            app.type(R.id.otpCodeEditText, bad).click(R.id.checkOtpCodeButton)
            assertEquals(bad, string(R.string.code_contain_4_digits_error), app.view<EditText>(R.id.otpCodeEditText).error?.toString())
        }
        assertFalse(app.server.hits.any { it.endsWith("/otp/check/") })
    }

    @Test
    fun rejectionsShowTheirTexts() {
        app.launch().waitForScreen("fragment_login")
        sendNumber(phone)
        app.waitUntil("code field") { app.view<View>(R.id.otpCodeEditText).isEnabled }

        // Resend waits out the two-minute countdown; the fourth send in an hour is refused.
        for (send in 2..4) {
            // Waits for the first tick, so the countdown reads 1:59 right after a send.
            app.waitUntil("countdown $send") { text(R.id.resendOtpButton) == "1:59" }
            assertFalse(app.view<View>(R.id.resendOtpButton).isEnabled)
            if (send == 2) {
                // A wrong code during the countdown keeps resend waiting.
                val code = app.server.world.lastOtp(phone)!!
                // Picks a code that always differs from the issued one: 0000, or 1111 when 0000
                // was issued.
                app.type(R.id.otpCodeEditText, if (code == "0000") "1111" else "0000").click(R.id.checkOtpCodeButton)
                app.waitUntil("wrong code text") { app.hasText(string(R.string.wrongCode)) }
                assertFalse(app.view<View>(R.id.resendOtpButton).isEnabled)
            }
            // Advancing the main looper by 120 seconds ends the countdown, after which the button
            // shows the resend text.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120))
            assertEquals(string(R.string.resend), text(R.id.resendOtpButton))
            app.click(R.id.resendOtpButton)
            // Waits until the send count reaches this round's number and the progress bar is
            // hidden, so the next round starts from an answered request.
            app.waitUntil("send $send answered") { sends() == send && !app.view<View>(R.id.progressBar).isVisible }
        }
        // The first send plus rounds 2, 3 and 4 make four sends, and the fourth brings the limit
        // text.
        app.waitUntil("send limit text") { app.hasText(string(R.string.endOfSendingCode)) }

        // A wrong code.
        val code = app.server.world.lastOtp(phone)!!
        app.type(R.id.otpCodeEditText, if (code == "0000") "1111" else "0000").click(R.id.checkOtpCodeButton)
        app.waitUntil("wrong code text") { app.hasText(string(R.string.wrongCode)) }

        // Modify number: a number the server doesn't know offers the call to support.
        app.click(R.id.modifyPhoneNumberButton)
        // Modify number returns to the number step: the number field is enabled again and the code
        // field is hidden.
        assertTrue(app.view<View>(R.id.phoneNumberEditText).isEnabled)
        assertFalse(app.view<View>(R.id.otpCodeEditText).isVisible)
        sendNumber("09129999999")
        app.waitUntil("call support") { app.view<View>(R.id.callSupportTextView).isVisible }
        app.click(R.id.callSupportTextView)
        // Robolectric records the started dial intent instead of launching it, so its action and
        // data can be checked.
        val dial = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:02100000000", dial.dataString)
    }
}
