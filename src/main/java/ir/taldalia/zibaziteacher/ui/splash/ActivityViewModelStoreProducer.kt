/*
 * Produces a lambda that gives the host activity's ViewModelStore, so ViewModels resolved through
 * it belong to that activity.
 */
package ir.taldalia.zibaziteacher.ui.splash

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

inline fun Fragment.ActivityViewModelStoreProducer(): () -> ViewModelStore =
    { this.requireActivity().viewModelStore }
