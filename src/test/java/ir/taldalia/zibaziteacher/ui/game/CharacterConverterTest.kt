package ir.taldalia.zibaziteacher.ui.game

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CharacterConverterTest {

    @Test
    fun textAnswersAreComparedInOneForm() {
        // Persian and Arabic-Indic digits, Arabic letters, '.' and spaces as a typed answer has them.
        assertEquals("12/5کیاه", CharacterConverter.persianToEnglish("۱۲.۵ ك ي آ ة"))
        assertEquals("456", CharacterConverter.persianToEnglish("\u0664\u0665\u0666"))
        assertEquals("", CharacterConverter.persianToEnglish(" "))
    }
}
