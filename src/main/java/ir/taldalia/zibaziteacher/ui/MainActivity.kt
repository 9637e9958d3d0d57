/*
 * Hosts the navigation graph in a full-screen window that keeps the screen on, and sends the user
 * back to the splash destination after too long away. The observer records the time on every stop
 * and, on every start, compares the time elapsed with a limit chosen from the current destination:
 * 30 minutes on the two game screens, 5 minutes elsewhere. The leaving time is also written to the
 * saved-state bundle and read back in onCreate, so it survives recreation of the activity.
 */
package ir.taldalia.zibaziteacher.ui

import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.util.FileManager
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    companion object {
        private const val MILLIS_IN_ONE_SECOND = 1000
        private const val SECONDS_IN_ONE_MINUTE = 60

        private const val DEFAULT_TIMEOUT_IN_MINUTES = 5
        private const val GAME_FRAGMENTS_TIMEOUT_IN_MINUTES = 30

        private const val LEAVING_TIME_IN_MILLI_SECONDS_KEY = "LEAVING_TIME_IN_MILLI_SECONDS"
    }

    /**
     * Starts at construction time, so on a fresh launch almost no time has passed at the first
     * start and no redirect happens.
     */
    private var leavingTimeInMilliSeconds = System.currentTimeMillis()

    @Inject
    lateinit var fileManager: FileManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved leaving time must be in place before the first onStart checks the timeout.
        savedInstanceState?.let {
            // If the key is missing, the current field value is kept as the default.
            leavingTimeInMilliSeconds = it.getLong(LEAVING_TIME_IN_MILLI_SECONDS_KEY, leavingTimeInMilliSeconds)
        }
        // Layout setup and session timeout checks are driven by the activity lifecycle.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                setContentView(R.layout.activity_main)
                hideSystemUi()
            }

            override fun onStart(owner: LifecycleOwner) {
                // Example: leaving a game screen and returning after 10 minutes gives 10 < 30, so
                // the user stays; leaving any other screen for 10 minutes gives 10 >= 5, so the
                // user goes to splash.
                if (isSessionTimedOut()) {
                    findNavController().navigate(R.id.action_global_splashFragment)
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                // Each stop overwrites the time, so only the latest absence is measured.
                leavingTimeInMilliSeconds = System.currentTimeMillis()
            }
        })
    }

    private fun getCurrentBackStackEntryId(): Int? {
        // Is null when the back stack has no entry, which falls through to the default timeout.
        return findNavController().currentBackStackEntry?.destination?.id
    }

    private fun getSessionTimeoutInMinutes(): Int {
        val currentBackStackEntryId = getCurrentBackStackEntryId()
        return when {
            // The destination is read when the check runs, so the limit depends on the screen the
            // user left.
            currentBackStackEntryId == R.id.gameFragment || currentBackStackEntryId == R.id.gameWebViewFragment -> GAME_FRAGMENTS_TIMEOUT_IN_MINUTES
            else -> DEFAULT_TIMEOUT_IN_MINUTES
        }
    }

    private fun isSessionTimedOut(): Boolean {
        // 5 minutes gives 5 * 60 * 1000 = 300000 ms and 30 minutes gives 1800000 ms, both well
        // within Int; the check is true exactly at the limit.
        return System.currentTimeMillis() - leavingTimeInMilliSeconds >=
                getSessionTimeoutInMinutes() * SECONDS_IN_ONE_MINUTE * MILLIS_IN_ONE_SECOND
    }

    private fun findNavController(): NavController {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        return navHostFragment.navController
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the current time, not the field, so the moment the state is saved counts as the
        // leaving time.
        outState.putLong(LEAVING_TIME_IN_MILLI_SECONDS_KEY, System.currentTimeMillis())
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        leavingTimeInMilliSeconds = savedInstanceState.getLong(LEAVING_TIME_IN_MILLI_SECONDS_KEY)
    }

    private fun hideSystemUi() {
        // Keeps the display awake for as long as this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val windowInsetsController =
            WindowInsetsControllerCompat(window, window.decorView)
        // Configure the behavior of the hidden system bars.
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // Hide both the status bar and the navigation bar.
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())

        // Hide the system bars again whenever they become visible.
        @Suppress("DEPRECATION")
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        }
    }

}
