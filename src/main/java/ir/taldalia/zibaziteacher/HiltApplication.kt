/*
 * Application class annotated so Hilt generates and starts the app's dependency-injection
 * container.
 */
package ir.taldalia.zibaziteacher

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class HiltApplication : Hilt_HiltApplication() {

}
