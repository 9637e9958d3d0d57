/*
 * Builds a lambda that returns the caller's CreationExtras when a producer is given, and otherwise
 * the host activity's default extras, read only when the lambda runs.
 */
package ir.taldalia.zibaziteacher.ui.splash

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

inline fun Fragment.ActivityExtrasProducer(noinline extrasProducer: (() -> CreationExtras)?): () -> CreationExtras =
    { extrasProducer?.invoke() ?: this.requireActivity().defaultViewModelCreationExtras }
