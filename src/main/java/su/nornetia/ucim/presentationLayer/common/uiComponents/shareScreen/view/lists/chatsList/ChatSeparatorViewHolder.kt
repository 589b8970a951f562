/*
 * Shows a separator row in the share screen's chat list. It inflates the shared separator layout,
 * and each bind writes the item's text into it. The context is kept as a property because init
 * reads resources through it.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.view.lists.chatsList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import su.nornetia.ucim.R
import su.nornetia.ucim.presentationLayer.common.extensions.margin
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.SeparatorViewListItem
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.presenter.ShareScreenPresenterListItemInterface

/**
 * The layout is inflated with attachToRoot false, so the list itself adds the row.
 */
class ChatSeparatorViewHolder(val context: Context, parentView: ViewGroup, ) : ViewHolderBase<ShareScreenPresenterListItemInterface, ViewListItemBase>(
    LayoutInflater.from(context).inflate(R.layout.common_list_separator,
        parentView, false)
) {
    override fun init(listItem: ViewListItemBase, presenter: ShareScreenPresenterListItemInterface) {
        (listItem as SeparatorViewListItem).apply {
            // Casts to SeparatorViewListItem, so the adapter must route only separator items to
            // this holder.
            itemView.findViewById<TextView>(R.id.separator_text).text = viewInfo.text
            context.resources.getDimensionPixelSize(R.dimen.chat_screen_list_message_bubble_tail_margin)
            itemView.findViewById<LinearLayout>(R.id.separator_root).margin()
        }
    }

    /**
     * Binding registers no listeners, so there is nothing to undo.
     */
    override fun release() {
    }
}
