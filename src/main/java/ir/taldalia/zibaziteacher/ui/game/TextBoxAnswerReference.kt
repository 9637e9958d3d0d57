/*
 * Wraps a GameFragment as a String callback that forwards each entered answer to
 * checkTextBoxAnswer.
 */
package ir.taldalia.zibaziteacher.ui.game

internal class TextBoxAnswerReference(private val receiver: GameFragment) : (String) ->Unit {

    override operator fun invoke(p0: String) {
        receiver.checkTextBoxAnswer(p0)
    }
}
