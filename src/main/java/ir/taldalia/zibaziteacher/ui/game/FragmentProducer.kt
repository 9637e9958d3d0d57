/*
 * Wraps a fragment in a no-argument function that always returns that same fragment.
 */
package ir.taldalia.zibaziteacher.ui.game

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment{

    override operator fun invoke(): Fragment {
        return  fragment
    }
}
