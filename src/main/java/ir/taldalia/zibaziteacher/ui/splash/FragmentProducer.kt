/*
 * Returns a lambda that yields this same fragment each time it is called.
 */
package ir.taldalia.zibaziteacher.ui.splash

import androidx.fragment.app.Fragment

inline fun Fragment.FragmentProducer(): () -> Fragment = { this }
