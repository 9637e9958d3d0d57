/*
 * Yields the same stored fragment on every invocation, as a no-argument function.
 */
package ir.taldalia.zibaziteacher.ui.game

import androidx.fragment.app.Fragment

/* synthetic class */
class GameFragmentSelfProducer(private val fragment: androidx.fragment.app.Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
