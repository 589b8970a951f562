/*
 * Compound row that shows a chat message's time, an edited label and a delivery-state icon. The
 * layout is inflated in init, and each property setter pushes its new value into the matching
 * child view before storing it, so the properties act as the widget's API. Property initializers
 * assign the backing fields directly, so the defaults here never reach the views. The views show
 * the layout's own content until a setter is first called.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.messageDeliveryState

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import su.nornetia.ucim.R
import su.nornetia.ucim.modelLayer.enums.ChatMessageDeliveryState
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible

class MessageStatusWidget @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null, style: Int = 0) : ConstraintLayout(context, attributes, style) {
    var edited: Boolean = false
        set(value) {
            val editingIndicatorLabel = this.findViewById<TextView>(R.id.edited_tv)
            if(value)
                editingIndicatorLabel.setVisible()
            else
                editingIndicatorLabel.setGone()

            invalidate()
            field = value
        }

    var time: String = ""
        set(value) {
            this.findViewById<TextView>(R.id.time_tv).text = value
            field = value
        }

    /**
     * The when is an expression over every ChatMessageDeliveryState value, so a new state fails to
     * compile until it gets an icon. For example, DELIVERED sets ic_delivered.
     */
    var status: ChatMessageDeliveryState = ChatMessageDeliveryState.PENDING
        set(value) {
            val indicator = findViewById<ImageView>(R.id.delivery_status)
            val statusIndicatorId =
                    when (value) {
                        ChatMessageDeliveryState.PENDING        -> R.drawable.ic_clock
                        ChatMessageDeliveryState.SENT           -> R.drawable.ic_check
                        ChatMessageDeliveryState.DELIVERED      -> R.drawable.ic_delivered
                        ChatMessageDeliveryState.PARTLY_READ    -> R.drawable.ic_partly_read
                        ChatMessageDeliveryState.READ           -> R.drawable.ic_double_check
                    }
            indicator.setImageDrawable(ContextCompat.getDrawable(context, statusIndicatorId))

            field = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.chat_message_time_status_widget, this)
    }

    /**
     * These only toggle the time label's visibility and keep the stored time text, so calling
     * showTime after hideTime shows the last value set.
     */
    fun showTime() {
        findViewById<TextView>(R.id.time_tv).setVisible()
    }

    fun hideTime() {
        findViewById<TextView>(R.id.time_tv).setGone()
    }

    /**
     * Both modes recolour only the time and edited labels, and the delivery icon keeps its
     * drawable colours.
     */
    fun switchToLightMode() = switchWidgetStyle(ContextCompat.getColor(context, R.color.colorWhite))
    fun switchToDarkMode() = switchWidgetStyle(ContextCompat.getColor(context, R.color.colorGray))

    private fun switchWidgetStyle(color: Int) {
        findViewById<TextView>(R.id.time_tv).setTextColor(color)
        findViewById<TextView>(R.id.edited_tv).setTextColor(color)
    }

    fun showStatus() {
        findViewById<ImageView>(R.id.delivery_status).setVisible()
    }

    fun hideStatus() {
        findViewById<ImageView>(R.id.delivery_status).setGone()
    }
}
