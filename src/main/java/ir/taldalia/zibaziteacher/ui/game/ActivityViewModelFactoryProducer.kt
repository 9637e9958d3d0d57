/*
 * Supplies the hosting activity's default ViewModel factory, so ViewModels are built the way the
 * activity would build them.
 */
package ir.taldalia.zibaziteacher.ui.game

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory  {

    override operator fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws while the fragment is detached, so invoke this only while it is
        // attached.
        val defaultViewModelProviderFactory = fragment.requireActivity().defaultViewModelProviderFactory
        return  defaultViewModelProviderFactory
    }
}
