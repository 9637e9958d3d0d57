/*
 * Returns a lambda that reads the lazily resolved owner's ViewModelStore, so the owner is only
 * created or looked up when the lambda first runs.
 */
package ir.taldalia.zibaziteacher.ui.splash

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

@Suppress("NOTHING_TO_INLINE")
inline fun ViewModelStoreProducer(ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore = { ownerDelegate.value.viewModelStore }
