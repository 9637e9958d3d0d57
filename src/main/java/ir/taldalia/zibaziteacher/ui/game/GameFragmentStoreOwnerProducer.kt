/*
 * Forwards each call to the wrapped owner producer without caching, so every invocation runs it
 * again.
 */
package ir.taldalia.zibaziteacher.ui.game

import androidx.lifecycle.ViewModelStoreOwner

/* synthetic class */
class GameFragmentStoreOwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
