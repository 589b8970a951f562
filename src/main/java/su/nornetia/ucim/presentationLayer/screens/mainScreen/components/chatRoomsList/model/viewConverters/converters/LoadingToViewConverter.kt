/*
 * Maps a loading placeholder item to its view item, carrying over only the item id.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.viewConverters.converters

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.LoadingViewListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.LoadingListItem

class LoadingToViewConverter() {

    fun toView(listItem: LoadingListItem): LoadingViewListItem{
        return LoadingViewListItem(listItem.id)
    }
}
