/*
 * Returns the given owner lambda unchanged; inlining passes it through without wrapping it.
 */
package ir.taldalia.zibaziteacher.ui.splash

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("NOTHING_TO_INLINE")
inline fun ViewModelOwnerProducer(noinline ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner = ownerProducer
