/*
 * Chooses the ViewModelProvider.Factory: the lazily resolved owner's default factory when that
 * owner provides one, else the fragment's own default factory.
 */
package ir.taldalia.zibaziteacher.ui.game

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/* synthetic class */
class GameFragmentFactoryProducer(
    private val fragment: androidx.fragment.app.Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
