/*
 * A presence mark drawn as a round GradientDrawable set as this view's background. Its fill colour
 * is switched between two colour resources.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactStatusControl

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import su.nornetia.ucim.R

/**
 * Round presence mark: green when the contact is online, gray otherwise.
 */
class ContactStatusControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * One drawable is shared for the view's whole life; setStatus changes its colour in place
     * rather than replacing the background.
     */
    private val mark = GradientDrawable().apply { shape = GradientDrawable.OVAL }

    init {
        background = mark
        // Every new view starts gray until a caller reports the contact as online.
        setStatus(false)
    }

    fun setStatus(isOnline: Boolean) {
        mark.setColor(ContextCompat.getColor(context, if (isOnline) R.color.commonControlsGreen else R.color.colorGray))
    }
}
