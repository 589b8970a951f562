package su.nornetia.ucim.helpers.utils

import android.view.View
import androidx.annotation.UiThread

/**
 * Безопасно выполняет [action] в очереди сообщений [View]
 */
@UiThread
fun View?.postSafe(action: () -> Unit) {
    this?.post {
        // Rechecked when the action runs, since the view may be detached after posting.
        if (this?.isAttachedToWindow == true) {
            action()
        }
    }
}

/**
 * Безопасно выполняет [action] в очереди сообщений [View] в указанное [delayMillis] время
 */
@UiThread
fun View?.postDelayedSafe(action: () -> Unit, delayMillis: Long) {
    this?.postDelayed({
        // Checked after the delay elapses, not when posting.
        if (this?.isAttachedToWindow == true) {
            action()
        }
    }, delayMillis)
}
