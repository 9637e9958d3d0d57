/*
 * Supplies ViewModel creation extras from the given producer when there is one, otherwise from the
 * lazily resolved owner's defaults, and otherwise empty extras.
 */
package ir.taldalia.zibaziteacher.ui.game

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        extrasProducer?.let {
            return it.invoke()
        } ?: run {
            // Reading the lazy value resolves the owner on the first call, and owners without a
            // default factory get CreationExtras.Empty rather than an error.
            val owner = ownerDelegate.value
            val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
            hasDefaultViewModelProviderFactory?.let {
                val defaultViewModelCreationExtras = it.defaultViewModelCreationExtras
                return defaultViewModelCreationExtras
            } ?: run {
                return CreationExtras.Empty
            }
        }
    }
}
