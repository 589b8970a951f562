/*
 * Extension helpers that change an activity's window: clear the translucent bar flags and make the
 * bars transparent, show or hide the system bars, allow showing over the lock screen, and keep the
 * screen on. Each works directly on the activity's window. setTransparentNavigation goes through
 * setWindowFlag, which rewrites the window's layout-param flags.
 */
package su.nornetia.ucim.presentationLayer.common.extensions

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Файл расширений функционала для класса [Activity]
 */

@Suppress("DEPRECATION")
fun Activity.setTransparentNavigation() {
    // The translucent flags are cleared (on = false) because they would override the transparent
    // bar colors set next.
    setWindowFlag(
        this,
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
        false
    )
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
}

fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
    val window: Window = activity.window
    val layoutParams: WindowManager.LayoutParams = window.attributes
    // Sets or clears only the given bits, e.g. flags 0b1100 with bits 0b0100 and on = false gives
    // 0b1000.
    layoutParams.flags = if (on) layoutParams.flags or bits else layoutParams.flags and bits.inv()
    // Assigning the params back is what makes the window apply the changed flags.
    window.attributes = layoutParams
}

@Suppress("DEPRECATION")
fun Activity.setSystemPanelsVisibility(isVisible: Boolean) {
    if (isVisible) {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
    } else {
        // While the bars are hidden, content is laid out behind them, and a swipe shows them
        // briefly.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }
}


@Suppress("DEPRECATION")
fun Activity.setShowOnLockScreen(isShowWhenLocked: Boolean) = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
    if (isShowWhenLocked) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
    }
} else {
    setShowWhenLocked(isShowWhenLocked)
}

fun Activity.setScreenAlwaysOn(enabled: Boolean) = if (enabled) {
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
} else {
    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}
