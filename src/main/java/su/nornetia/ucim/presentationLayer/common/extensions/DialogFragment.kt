/*
 * Sizes a DialogFragment's window, either to a percentage of the screen width capped by maxWidth
 * or to full width, and the height always wraps content. Nothing happens if the dialog or its
 * window is null.
 */
package su.nornetia.ucim.presentationLayer.common.extensions

import android.content.res.Resources
import android.graphics.Rect
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import kotlin.math.min

/**
 * Файл расширений функционала для класса [DialogFragment]
 */

fun DialogFragment.setWidthPercent(percentage: Int, maxWidth: Int = Int.MAX_VALUE) {
    val percentInFloat = percentage.toFloat() / 100
    val dm = Resources.getSystem().displayMetrics
    val rect = Rect(0, 0, dm.widthPixels, dm.heightPixels)
    // Uses the full display width. For example, 80 on a 1080 px screen gives 864 px, which is then
    // limited by maxWidth.
    val percentWidth = (rect.width() * percentInFloat).toInt()
    dialog?.window?.setLayout(min(percentWidth, maxWidth), ViewGroup.LayoutParams.WRAP_CONTENT)
}

fun DialogFragment.setFullScreen() {
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
