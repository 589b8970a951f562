/*
 * Inflates its layout binding into itself at construction and exposes it; the panel has no state
 * or logic of its own.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.connectionInProgress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import su.nornetia.ucim.databinding.ChatScreenVideoConnectionInProgressBinding

/**
 * "Connecting" panel of the video call: progress icon and text.
 */
class VideoConnectionInProgressControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The third argument attaches the inflated views to this control, so they appear without any
     * addView call.
     */
    val binding: ChatScreenVideoConnectionInProgressBinding =
        ChatScreenVideoConnectionInProgressBinding.inflate(LayoutInflater.from(context), this, true)
}
