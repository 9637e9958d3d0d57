/*
 * Supplies CreationExtras for a ViewModel lookup: an explicit producer takes priority, then the
 * owner's default extras, then CreationExtras.Empty.
 */
package ir.taldalia.zibaziteacher.ui.game

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/* synthetic class */
class GameFragmentExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    /**
     * The lazy owner is resolved only when no producer was given or the producer returned null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
}
