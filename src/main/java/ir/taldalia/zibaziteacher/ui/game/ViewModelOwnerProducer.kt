/*
 * Wraps an owner producer in a new function object that calls it again on each invocation and
 * returns its result unchanged.
 */
package ir.taldalia.zibaziteacher.ui.game

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner{

    override operator fun invoke(): ViewModelStoreOwner {
        val viewModelStoreOwner = ownerProducer()
        return viewModelStoreOwner
    }
}
