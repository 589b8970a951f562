/*
 * Binds one options-menu row. It picks the icon from the item type, shows the item's text, and on
 * a tap closes the menu and then reports the row position.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.optionsMenu

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import su.nornetia.ucim.R
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dto.OptionsMenuItemInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dto.OptionsMenuItemType

class OptionsMenuItemViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {
    fun bind(
        item: OptionsMenuItemInfo,
        resultCallback: (Int) -> Unit,
        dismissCallback: () -> Unit,
        position: Int,
    ) {
        // This when is an expression with no else, so it must cover every OptionsMenuItemType. A
        // new type will not compile until it gets an icon here.
        val iconResId =
            when (item.type) {
                OptionsMenuItemType.SWITCH_CAMERA -> R.drawable.ic_video_call_switch_camera
                OptionsMenuItemType.SWITCH_AUDIO_SOURCE -> R.drawable.ic_video_call_switch_audio_source
            }
        itemView.findViewById<TextView>(R.id.menu_item_text).text = item.text
        itemView.findViewById<ImageView>(R.id.menu_item_icon).setImageResource(iconResId)
        // The dialog is dismissed before the result is delivered. The position is the one captured
        // when this row was last bound.
        itemView.setOneClickListener {
            dismissCallback()
            resultCallback(position)
        }
    }
}
