package ir.taldalia.zibaziteacher.ui.splash

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Provider for the [ViewModelProvider.Factory] used to create a `ViewModel`.
 */
@MainThread
@JvmName("createFactoryProducer")
internal inline fun Fragment.ViewModelFactoryProvider(
    ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory = {
    val owner = ownerDelegate.value
    (if (owner is HasDefaultViewModelProviderFactory)
        owner.defaultViewModelProviderFactory
    else
        defaultViewModelProviderFactory)
}
