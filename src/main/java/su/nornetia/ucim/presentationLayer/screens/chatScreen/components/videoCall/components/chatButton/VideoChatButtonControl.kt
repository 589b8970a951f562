/*
 * Inflates its layout binding into itself while the control is constructed, so callers reach the
 * button's views through binding from the start; the class adds no behaviour of its own.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.chatButton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.databinding.ChatScreenVideoChatButtonBinding

/**
 * "Back to chat" button of the video call with the unread messages badge.
 */
class VideoChatButtonControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lateinit and never read in this class; reading it before something injects the control
     * throws.
     */
    @Inject
    internal lateinit var resourcesService: ResourcesServiceInterface

    val binding: ChatScreenVideoChatButtonBinding =
        ChatScreenVideoChatButtonBinding.inflate(LayoutInflater.from(context), this, true)
}
