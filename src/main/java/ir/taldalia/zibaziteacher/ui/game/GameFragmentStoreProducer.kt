/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call resolves that owner.
 */
package ir.taldalia.zibaziteacher.ui.game

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/* synthetic class */
class GameFragmentStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
