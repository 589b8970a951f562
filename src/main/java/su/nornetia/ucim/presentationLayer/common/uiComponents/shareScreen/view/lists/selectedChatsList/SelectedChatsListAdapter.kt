/*
 * Narrows the share screen's chat list to the chats the user has checked. It reuses
 * ChatsListAdapter's update logic but draws every row with the compact SelectedChatViewHolder.
 * isEmpty reflects the filtered count, so callers can tell when no chat is selected.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.view.lists.selectedChatsList

import android.content.Context
import android.view.ViewGroup
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.listItems.ChatRoomViewListItem
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.presenter.ShareScreenPresenterListItemInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.view.lists.chatsList.ChatsListAdapter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.ListItemType

class SelectedChatsListAdapter(
    private val avatarsLoader: AvatarsLoaderInterface,
    presenter: ShareScreenPresenterListItemInterface,
) : ChatsListAdapter(avatarsLoader, presenter) {
    fun isEmpty() = itemCount == 0

    /**
     * listItemType is ignored because update lets only one item kind through.
     */
    override fun createViewHolder(
        context: Context,
        parentView: ViewGroup,
        listItemType: Int
    ) : ViewHolderBase<ShareScreenPresenterListItemInterface, ViewListItemBase> {
        return SelectedChatViewHolder(context, parentView, avatarsLoader)
    }

    /**
     * The && short-circuits, so the cast runs only for chat-room items; e.g. a checked chat, an
     * unchecked chat and a non-chat item leave one item for super.update.
     */
    override fun update(newItems: List<ViewListItemBase>) {
        // Only checked chat items (item type 0) are shown
        super.update(newItems.filter { it.itemType == ListItemType.CHAT_ROOM && (it as ChatRoomViewListItem).isChecked })
    }
}
