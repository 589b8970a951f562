/*
 * Builds the view holders for the chat rooms list by mapping each RecyclerView item type code to
 * one of three holder kinds, each of which inflates its own row layout. The adapter's state object
 * and presenter go to the manual-update base adapter. The avatar loader, resources service, UI
 * helper and session manager are kept only to be handed to each new chat room holder. Each holder
 * later receives the presenter in its init call, typed as the list-items interface.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.view.roomsList

import android.content.Context
import android.view.ViewGroup

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.adapter.manual.ListAdapterManualUpdate
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.manual.ListStateManualUpdate
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.presenter.ChatRoomsListPresenterListItemsInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.view.roomsList.viewHolders.ChatRoomViewHolder
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.view.roomsList.viewHolders.LoadingViewHolder
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.view.roomsList.viewHolders.SeparatorViewHolder

/**
 * A fresh ListStateManualUpdate is created for each adapter, so list state is not shared between
 * two adapters built with the same presenter.
 */
class ChatRoomsListAdapter(
    private val avatarsLoader: AvatarsLoaderInterface,
    private val resourcesService: ResourcesServiceInterface,
    private val commonUIHelper: CommonUIHelperInterface,
    private val userSessionManager: UserSessionManagingInterface,
    presenter: ChatRoomsListPresenterListItemsInterface
) : ListAdapterManualUpdate<ChatRoomsListPresenterListItemsInterface>(ListStateManualUpdate(), presenter) {

    /**
     * The holder is chosen purely by the integer type. A type with no branch, such as a code from
     * another list's item set, throws UnsupportedOperationException instead of falling back to
     * some default row.
     */
    override fun createViewHolder(
        context: Context, parentView: ViewGroup, listItemType: Int
    ): ViewHolderBase<ChatRoomsListPresenterListItemsInterface, ViewListItemBase> {
        // Item types: 0 - chat room, Int.MAX_VALUE - 1 - loading, Int.MAX_VALUE - separator
        return when (listItemType) {
            ListItemType.CHAT_ROOM -> ChatRoomViewHolder(context, parentView, avatarsLoader, resourcesService,
                commonUIHelper, userSessionManager)
            CommonListItemType.LOADING -> LoadingViewHolder(context, parentView)
            CommonListItemType.SEPARATOR -> SeparatorViewHolder(context, parentView)
            else -> throw UnsupportedOperationException("This mimeType of list item is not supported: $listItemType")
        }
    }
}
