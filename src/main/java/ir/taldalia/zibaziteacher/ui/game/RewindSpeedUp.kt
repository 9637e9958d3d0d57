package ir.taldalia.zibaziteacher.ui.game

import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import kotlinx.coroutines.delay

// Plays muted at the given speed, optionally seeks, then restores normal speed and volume.
internal suspend fun rewindSpeedUp(exoPlayer: Player, playbackSpeed: Float, seekTime: Long) {
    exoPlayer.volume = 0f
    val playbackParameters1 = PlaybackParameters(playbackSpeed)
    exoPlayer.playbackParameters =playbackParameters1
    // The whole sequence takes 3000 ms of delays, and volume comes back 500 ms after speed is
    // reset to normal.
    delay(1500L)
    // Only seeks when the target is beyond 12000 ms; otherwise playback just continues from where
    // it is.
    if (seekTime > 12000) {
        exoPlayer.seekTo(seekTime)
    }
    delay(1000)
    exoPlayer.playbackParameters = PlaybackParameters(1f)
    delay(500L)
    exoPlayer.volume = 1f
}
