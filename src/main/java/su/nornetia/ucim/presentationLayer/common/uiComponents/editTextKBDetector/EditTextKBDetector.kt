/*
 * An EditText that sends local broadcasts as the keyboard comes and goes. Focus changes and the
 * Back key release each send one of two action strings through LocalBroadcastManager, and
 * receivers registered for those actions react.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.editTextKBDetector

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Edit text that reports the soft keyboard going up and down as the local broadcasts
 * "keyboard.showing.event" and "keyboard.hidden.event".
 */
class EditTextKBDetector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Back is seen here before the keyboard consumes it; checking only ACTION_UP sends one
        // event per press, not one for the down and one for the up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            send("keyboard.hidden.event")
        }
        // Passing the event on lets the keyboard still handle Back and close.
        return super.onKeyPreIme(keyCode, event)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Sent from focus alone; whether the keyboard actually opened or closed is not checked.
        send(if (focused) "keyboard.showing.event" else "keyboard.hidden.event")
    }

    private fun send(action: String) {
        // Reaches only receivers in this process that were registered with LocalBroadcastManager.
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(action))
    }
}
