/*
 * Tints every non-null compound drawable with one resolved color; SRC_IN keeps each drawable's
 * shape but replaces its own colors with that color.
 */
package su.nornetia.ucim.presentationLayer.common.extensions

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun TextView.setDrawableColor(@ColorRes color: Int) {
    compoundDrawables
        .filterNotNull()
        .forEach { drawable ->
            drawable.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(context, color),
                PorterDuff.Mode.SRC_IN
            )
        }
}
