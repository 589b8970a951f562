package su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container of a video surface. Its children fill it (100% of its width and height).
 */
class PercentFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
