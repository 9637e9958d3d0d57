/*
 * Supplies ViewModel creation extras for a fragment, using the given producer when there is one
 * and otherwise the hosting activity's defaults.
 */
package ir.taldalia.zibaziteacher.ui.game

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment
) : () -> CreationExtras {

    override operator fun invoke(): CreationExtras {
        extrasProducer?.let {
            return it.invoke()
        } ?: run {
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            return fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
