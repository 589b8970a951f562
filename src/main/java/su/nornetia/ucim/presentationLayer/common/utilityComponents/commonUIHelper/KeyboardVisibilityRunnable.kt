/*
 * Focuses a view and shows the soft keyboard for it. It reposts itself to the view every 100 ms
 * until focus succeeds, the input method reports the view active and showSoftInput accepts. A
 * missing context or view, or a view not focusable in touch mode, ends the attempt with only a log
 * entry. Retries continue without limit while any step fails.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardVisibilityRunnable(private val context: Context?, private val targetView: View?) : Runnable {

    private val intervalMs = 100L

    companion object {
        private const val TAG = "KEYBOARD_RUNNABLE"
    }


    override fun run() {
        if (context == null || targetView == null) {
            Log.e(TAG, "Invalid Params")
            return
        }

        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Both flags are checked because requestFocus while in touch mode succeeds only for views
        // focusable in touch mode.
        if (targetView.isFocusable && targetView.isFocusableInTouchMode) {
            if (!targetView.requestFocus()) {
                Log.e(TAG, "Cannot focus on view")
                post() //новая попытка
                return
            }

            // Right after focusing, the input method may not yet serve this view, so the check is
            // retried on a later pass.
            if (!imm.isActive(targetView)) {
                Log.e(TAG, "IMM is not active")
                post() //новая попытка
                return
            }

            //показываем клавиатуру
            val isDisplayed = imm.showSoftInput(targetView, InputMethodManager.SHOW_IMPLICIT)
            if (!isDisplayed) {
                Log.e(TAG, "Unable to show keyboard")
                post() //новая попытка
            }
        } else
            Log.e(TAG, "Non focusable view")
    }

    private fun post() {
        // Retries run on the view's UI thread and wait while the view is detached.
        targetView?.postDelayed(this, intervalMs)
    }
}
