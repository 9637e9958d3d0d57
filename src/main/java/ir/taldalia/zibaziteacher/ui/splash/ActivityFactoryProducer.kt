/*
 * Returns a lambda that reads the host activity's default ViewModel factory each time it is
 * called; requireActivity throws if the fragment is detached then.
 */
package ir.taldalia.zibaziteacher.ui.splash

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

inline fun Fragment.ActivityFactoryProducer():
    () -> ViewModelProvider.Factory = { this.requireActivity().defaultViewModelProviderFactory }
