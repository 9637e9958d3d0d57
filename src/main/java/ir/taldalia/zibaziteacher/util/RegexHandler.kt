/*
 * Whole-string checks: a phone number is 09 followed by nine ASCII digits, 11 characters in all; a
 * code is four digits; a name is 2 to 80 characters, each whitespace or between U+0602 and U+06EF
 * in the Arabic block.
 */
package ir.taldalia.zibaziteacher.util

import kotlin.text.Regex

class RegexHandler {
    companion object {
        fun isValidPhoneNumber(phoneNumber: String): Boolean {
            val regex: Regex = Regex("09([\\d]{9})")
            return regex.matches(phoneNumber)
        }

        fun isValidOtpCode(code: String): Boolean {
            val regex: Regex = Regex("\\d{4}")
            return regex.matches(code)
        }

        fun isValidName(name: String): Boolean {
            val regex: Regex = Regex("[\\s\\u0602-\\u06ef]{2,80}")

            return regex.matches(name)
        }
    }

}
