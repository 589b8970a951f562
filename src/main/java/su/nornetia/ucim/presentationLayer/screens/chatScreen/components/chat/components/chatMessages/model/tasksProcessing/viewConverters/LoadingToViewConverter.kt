/*
 * Maps a loading placeholder list item to its view counterpart. The converter keeps no state and
 * copies only the item's id into the new LoadingViewListItem.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.viewConverters

import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.LoadingViewListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.model.tasksProcessing.listItems.LoadingListItem

class LoadingToViewConverter {

    fun toView(listItem: LoadingListItem): LoadingViewListItem {
        return LoadingViewListItem(
            listItem.id
        )
    }
}
