/*
 * Wraps a GameFragment as an Int callback that forwards to buttonClickFunction.
 */
package ir.taldalia.zibaziteacher.ui.game

internal class ButtonClickReference(private val receiver: GameFragment) : (Int) ->Unit {

    override operator fun invoke(p0: Int) {
        receiver.buttonClickFunction(p0)
    }
}
