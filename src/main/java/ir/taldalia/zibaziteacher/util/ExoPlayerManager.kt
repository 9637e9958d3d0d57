/*
 * Plays one local video file in an ExoPlayer that follows a lifecycle owner's events once this
 * manager is added as that owner's observer. The player and its single media item are built at
 * construction. onCreate prepares the player, seeks to the start position and attaches the
 * listeners. onResume plays, onStop pauses, and onDestroy releases the player, which cannot be
 * reused after that. Callers learn that playback ended, or failed, through the two optional
 * listener fields.
 */
package ir.taldalia.zibaziteacher.util

import android.content.Context
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.io.File

open class ExoPlayerManager(
    context: Context,
    private val videoFile: File,
    private val startPositionInMillis: Long = 0
) : DefaultLifecycleObserver {
    var playbackEndListener: PlaybackEndListener? = null
    var playbackErrorListener: PlaybackErrorListener? = null

    companion object {
        const val POSITION_KEY = "POSITION"
    }

    interface PlaybackEndListener {
        fun onPlaybackEnded()
    }

    interface PlaybackErrorListener {
        fun onPlaybackError()
    }

    val exoPlayer: ExoPlayer = ExoPlayer.Builder(context)
        .build().also { exoPlayer ->
            exoPlayer.addMediaItem(createMediaItemFromFile())
        }

    override fun onCreate(owner: LifecycleOwner) {
        exoPlayer.prepare()
        exoPlayer.seekTo(startPositionInMillis)
        addErrorListener()
        addIdleStateListener()
        addEndListener()
    }

    private fun addEndListener() {
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    playbackEndListener?.onPlaybackEnded()
                }
            }
        })
    }

    private fun addIdleStateListener() {
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Both this idle-state path and the onPlayerError path notify the error listener
                // and then clear it, so a failure reported by both paths fires the callback once,
                // unless a new listener is set.
                if (playbackState == Player.STATE_IDLE) {
                    playbackErrorListener?.onPlaybackError()
                    playbackErrorListener = null
                }
            }
        })
    }

    private fun addErrorListener() {
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                playbackErrorListener?.onPlaybackError()
                playbackErrorListener = null
            }
        })
    }

    override fun onResume(owner: LifecycleOwner) {
        exoPlayer.play()
    }

    /**
     * Only onStop pauses, so playback goes on while the owner is started but not resumed.
     */
    override fun onStop(owner: LifecycleOwner) {
        exoPlayer.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        exoPlayer.release()
    }

    private fun createMediaItemFromFile(): MediaItem {
        return MediaItem.fromUri(Uri.fromFile(videoFile))
    }
}
