/*
 * Turns a fixed list of menu items into RecyclerView rows for an options dialog. The dialog hands
 * over its dismiss callback through DialogAdapter.setDismissCallback, and each row receives it
 * together with the result callback. That setter must run before any row is bound.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.optionsMenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import su.nornetia.ucim.R
import su.nornetia.ucim.presentationLayer.common.uiComponents.optionDialogs.DialogAdapter
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dto.OptionsMenuItemInfo

class OptionsMenuAdapter(
    private val items: List<OptionsMenuItemInfo>,
    private val resultCallback: (Int) -> Unit,
) : RecyclerView.Adapter<OptionsMenuItemViewHolder>(), DialogAdapter {
    /**
     * Set only through setDismissCallback. If a row is bound before that, onBindViewHolder throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dismissCallback: () -> Unit

    private companion object {
        const val layoutResId = R.layout.chat_screen_video_options_menu_item
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OptionsMenuItemViewHolder {
        val itemView =
            LayoutInflater
                .from(parent.context)
                .inflate(layoutResId, parent, false)
        return OptionsMenuItemViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: OptionsMenuItemViewHolder,
        position: Int,
    ) {
        val item = items[position]
        // The position is passed on so resultCallback reports the row's index in items. For
        // example, tapping the second row reports 1.
        holder.bind(item, resultCallback, dismissCallback, position)
    }

    override fun getItemCount(): Int = items.size

    override fun setDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }
}
