/*
 * Normalizes text character by character: Persian digits U+06F0 to U+06F9 and the Arabic-Indic
 * digits four, five and six become ASCII digits, and '.' becomes '/'. Arabic yeh becomes Persian
 * yeh, Arabic kaf becomes keheh, alef with madda becomes plain alef, and teh marbuta becomes heh.
 * Every other character is copied unchanged, and all spaces are removed at the end.
 */
package ir.taldalia.zibaziteacher.ui.game

object CharacterConverter {
    fun persianToEnglish(str: String): String {
        val persian = StringBuilder()
        // Each index maps to exactly one output character, so the text keeps its length until the
        // spaces are stripped.
        for (element in str.indices) {
            when (str[element]) {
                '.' -> {
                    persian.append('/')
                }
                '\u06F0' -> {
                    persian.append('0')
                }
                '\u06F1' -> {
                    persian.append('1')
                }
                '\u06F2' -> {
                    persian.append('2')
                }
                '\u06F3' -> {
                    persian.append('3')
                }
                '\u06F4', '\u0664' -> {
                    persian.append('4')
                }
                '\u06F5', '\u0665' -> {
                    persian.append('5')
                }
                '\u06F6', '\u0666' -> {
                    persian.append('6')
                }
                '\u06F7' -> {
                    persian.append('7')
                }
                '\u06F8' -> {
                    persian.append('8')
                }
                '\u06F9' -> {
                    persian.append('9')
                }
                '\u064A' -> {
                    persian.append('\u06CC')
                }
                '\u0643' -> {
                    persian.append('\u06A9')
                }
                '\u0622' -> {
                    persian.append('\u0627')
                }
                '\u0629'->{
                    persian.append('\u0647')
                }
                else -> {
                    persian.append(str[element])
                }
            }
        }
        // Space removal runs after mapping, so "۱۲.۵ ك" becomes "12/5ک". An empty input returns an
        // empty string.
        return persian.toString().replace(" ","")
    }
}
