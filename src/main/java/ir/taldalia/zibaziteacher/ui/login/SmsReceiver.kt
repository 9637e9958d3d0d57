/*
 * Listens for incoming SMS and extracts standalone four-digit numbers from each message body. Each
 * number found is sent as a broadcast limited to this app's package.
 */
package ir.taldalia.zibaziteacher.ui.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import java.util.regex.Pattern

class SmsReceiver : BroadcastReceiver() {

    // Forwards every 4-digit code found in incoming SMS to the app as an "UpdateUi" broadcast
    override fun onReceive(context: Context?, intent: Intent?) {
        if (Telephony.Sms.Intents.SMS_RECEIVED_ACTION == intent?.action) {
            for (sms in Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                val messageBody = sms.messageBody
                // The word boundaries reject longer runs of digits, so "12345" gives no match and
                // "code 1234." gives 1234.
                val pattern = Pattern.compile("\\b\\d{4}\\b")
                val matcher = pattern.matcher(messageBody)
                while (matcher.find()) {
                    val code = matcher.group()
                    val i = Intent("UpdateUi")
                    // Setting the package keeps the broadcast inside this app, and if context is
                    // null nothing is sent.
                    i.setPackage(context?.packageName)
                    i.putExtra("code", code)
                    context?.sendBroadcast(i)
                }
            }
        }

    }


}
