package su.nornetia.ucim.helpers.utils

import android.os.Handler
import android.os.Looper

/** Запускает указанный код в главном потоке */
fun runInMainThread(action: () -> Unit): Boolean {
    // Returns false when the main looper is exiting and the action was not queued.
    return Handler(Looper.getMainLooper()).post {
        action()
    }
}
