package ir.taldalia.zibaziteacher.ui.splash

import androidx.annotation.MainThread
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Provider for the [CreationExtras] used to create a `ViewModel`.
 * The given [extrasProducer] wins; otherwise the owner's default extras are used.
 */
@MainThread
@JvmName("createExtrasProducer")
internal inline fun ExtrasProvider(
    noinline extrasProducer: (() -> CreationExtras)?,
    ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras = {
    extrasProducer?.invoke() ?: run {
        // Resolved only when no extrasProducer is given, so the owner is never looked up if the
        // caller supplies its own extras.
        val owner = ownerDelegate.value
        when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
