package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Avatar image that runs an action once it has a size, so the avatar is loaded at the size shown.
 */
class AvatarImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var pendingAction: (() -> Unit)? = null

    /**
     * Runs the action now when the view is laid out, otherwise after its first layout. A later
     * call replaces an action still waiting.
     */
    fun processAction(action: () -> Unit) {
        if (width > 0 && height > 0) {
            pendingAction = null
            action()
        } else {
            pendingAction = action
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            pendingAction?.let { action ->
                pendingAction = null
                post { action() }
            }
        }
    }
}
