/*
 * Builds the share screen's chat list on top of the auto-updating adapter base. It gets a fresh
 * ListStateAutoUpdate and the presenter that the rows report to. Given an item type, it creates
 * the matching view holder: chat rooms get the avatar loader, and separators need only the
 * context. The base gets ChatListItemsDiffAlg to compare old and new data. Both the holder factory
 * and the diff accept only these two item types.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.view.lists.chatsList

import android.content.Context
import android.view.ViewGroup
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.auto.DiffAlgBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.auto.ListAdapterAutoUpdate
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.auto.ListStateAutoUpdate
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.presenter.ShareScreenPresenterListItemInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.view.lists.ChatListItemsDiffAlg
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.ListItemType

open class ChatsListAdapter(private val avatarsLoader: AvatarsLoaderInterface,
                            presenter: ShareScreenPresenterListItemInterface
) : ListAdapterAutoUpdate<ShareScreenPresenterListItemInterface, ViewListItemBase>(ListStateAutoUpdate(), presenter) {

    override fun createViewHolder(context: Context, parentView: ViewGroup, listItemType: Int): ViewHolderBase<ShareScreenPresenterListItemInterface, ViewListItemBase> {
        return when (listItemType) {
            // The avatar loader given to the adapter is shared by all chat room rows.
            ListItemType.CHAT_ROOM -> ChatViewHolder(context, parentView, avatarsLoader)
            // separator item type
            CommonListItemType.SEPARATOR -> ChatSeparatorViewHolder(context, parentView)
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * A new diff object is built for each pair of old and new lists handed in by the base.
     */
    override fun createDiffAlg(
        oldData: List<ViewListItemBase>,
        newData: List<ViewListItemBase>
    ): DiffAlgBase<ViewListItemBase> = ChatListItemsDiffAlg(oldData, newData)
}
