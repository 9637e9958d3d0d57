package ir.taldalia.zibaziteacher.util

import android.graphics.RenderEffect
import androidx.media3.ui.PlayerView

// Calls setRenderEffect on the player view from a separate method.
object PlayerViewRenderEffect {
    @JvmStatic
    fun set(view: PlayerView, effect: RenderEffect) = view.setRenderEffect(effect)
}
