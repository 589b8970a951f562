/*
 * Inflates its layout binding into itself at construction, so the panel's views are reachable
 * through binding at once; setting the text, timer or button state is left to whoever holds the
 * binding.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.connectionError

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.databinding.ChatScreenVideoConnectionErrorBinding

/**
 * Connection error panel of the video call: icon, error text, retry timer and button.
 */
class VideoConnectionErrorControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lateinit and unused here; it stays unset until something injects the control, and reading it
     * earlier throws.
     */
    @Inject
    internal lateinit var resourcesService: ResourcesServiceInterface

    val binding: ChatScreenVideoConnectionErrorBinding =
        ChatScreenVideoConnectionErrorBinding.inflate(LayoutInflater.from(context), this, true)
}
