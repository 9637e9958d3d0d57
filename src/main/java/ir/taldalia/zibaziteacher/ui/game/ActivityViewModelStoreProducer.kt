/*
 * Returns the hosting activity's ViewModelStore, so ViewModels looked up through it are shared
 * with the activity and its other fragments.
 */
package ir.taldalia.zibaziteacher.ui.game

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () ->ViewModelStore {

    override operator fun invoke(): ViewModelStore {
        val viewModelStore1 = fragment.requireActivity().viewModelStore
        return  viewModelStore1
    }
}
