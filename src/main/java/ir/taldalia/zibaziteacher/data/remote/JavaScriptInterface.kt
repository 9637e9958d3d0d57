/*
 * Bridges calls from a web game page to a DigitalGameController. Each @JavascriptInterface method
 * forwards its argument unchanged, except startGame, which forwards only its first call per
 * instance.
 */
package ir.taldalia.zibaziteacher.data.remote

import android.webkit.JavascriptInterface

class JavaScriptInterface(private val gameController: DigitalGameController) {

    private var started: Boolean = false

    @JavascriptInterface
    fun startGame() {
        // Later startGame calls are ignored, and endGame does not reset this flag.
        if (!started) {
            gameController.startDigitalGame()
            started = true
        }
    }

    @JavascriptInterface
    fun endGame(point: Int) {
        gameController.endDigitalGame(point)
    }

    @JavascriptInterface
    fun LoadProgress(progress: Int) {
        gameController.onProgress(progress)
    }

    @JavascriptInterface
    fun onUnityError(message: String) {
        gameController.onError(message)
    }

    interface DigitalGameController {
        fun startDigitalGame()
        fun endDigitalGame(point: Int)
        fun onProgress(progress: Int)
        fun onError(message: String)
    }
}
