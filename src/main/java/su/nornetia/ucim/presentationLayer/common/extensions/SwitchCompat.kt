package su.nornetia.ucim.presentationLayer.common.extensions

import android.view.View
import androidx.appcompat.widget.SwitchCompat

/**
 * Set the switch checked status silently: without calling set on checked listener
 */
fun SwitchCompat.setCheckedSilently(isChecked: Boolean) {
    // A non-null tag marks the change as silent for the listener below. Any tag the view held is
    // overwritten and left null.
    tag = "Tag used by SwitchCompat.setOnCheckedChangeSilentListener"
    setChecked(isChecked)
    tag = null
}

fun SwitchCompat.toggleSilently() = setCheckedSilently(!isChecked)

/**
 * Set on checked listener which is not called when [SwitchCompat.setCheckedSilently] is used.
 * Doesn't matter, what listener was set first.
 */
fun SwitchCompat.setOnCheckedChangeSilentListener (listener: (buttonView: View, isChecked: Boolean) -> Unit) {
    // Fires only while tag is null, so any other tag on the view also suppresses it.
    setOnCheckedChangeListener { buttonView, isChecked ->
        if (tag == null) {
            listener(buttonView, isChecked)
        }
    }
}
