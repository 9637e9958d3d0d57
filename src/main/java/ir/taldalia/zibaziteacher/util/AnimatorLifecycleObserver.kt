/*
 * Ties an animator to a lifecycle: once bindToLifecycle registers this observer, the owner's
 * destroy event calls cancelAndRemoveListeners on that animator.
 */
package ir.taldalia.zibaziteacher.util

import android.animation.Animator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class AnimatorLifecycleObserver(private val animator: Animator) : DefaultLifecycleObserver {

    fun bindToLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        animator.cancelAndRemoveListeners()
    }
}
