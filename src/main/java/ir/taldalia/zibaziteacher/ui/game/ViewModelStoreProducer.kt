/*
 * Returns the ViewModelStore of a lazily resolved owner; the owner is resolved on the first call
 * and reused after that.
 */
package ir.taldalia.zibaziteacher.ui.game

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        val viewModelStore = ownerDelegate.value.viewModelStore
        return  viewModelStore
    }
}
