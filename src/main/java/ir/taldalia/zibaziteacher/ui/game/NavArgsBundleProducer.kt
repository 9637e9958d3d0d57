/*
 * Supplies the fragment's arguments bundle for navigation args, failing with IllegalStateException
 * when the fragment has no arguments.
 */
package ir.taldalia.zibaziteacher.ui.game

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProducer(private val fragment: Fragment) : () -> Bundle {

    override operator fun invoke(): Bundle {
        val arguments = fragment.getArguments()
        return  arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
