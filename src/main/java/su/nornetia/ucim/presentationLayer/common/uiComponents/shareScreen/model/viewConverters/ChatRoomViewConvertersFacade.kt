/*
 * Chooses the converter for each share screen list item by its item type. Chat rooms, separators
 * and search results each have their own converter, and any other type throws
 * UnsupportedOperationException. The chat room converter is built with the stored profile id,
 * while the search result converter is created on first use.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.viewConverters

import javax.inject.Inject

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CalculatedItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.CommonListItemType
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.ViewConvertersFacadeInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.listItems.ChatRoomListItem
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.listItems.SearchResultListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.listItems.SeparatorListItem
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.viewConverters.converters.SeparatorToViewConverter

@ActivityScope
class ChatRoomViewConvertersFacade @Inject constructor(
    resourcesService: ResourcesServiceInterface,
    keyValueStorageService: KeyValueStorageServiceInterface
): ViewConvertersFacadeInterface {

    private val separatorToViewConverter = SeparatorToViewConverter(resourcesService)
    /**
     * The !! throws NullPointerException while the facade is being constructed if no profile id is
     * stored.
     */
    private val chatRoomToViewConverter = ChatRoomToViewConverter(keyValueStorageService.getProfileId()!!)
    /**
     * lazy defers creating this converter until the first search result item is converted.
     */
    private val searchResultToViewConverter by lazy {
        SearchResultToViewConverter(resourcesService)
    }

    /**
     * Each cast assumes the item's type value matches its class; for example, a CHAT_ROOM item
     * that is not a ChatRoomListItem throws ClassCastException.
     */
    override fun toView(listItem: CalculatedItemBase): ViewListItemBase =
        when (listItem.itemType) {
            ListItemType.CHAT_ROOM -> chatRoomToViewConverter.toView(listItem as ChatRoomListItem)
            CommonListItemType.SEPARATOR -> separatorToViewConverter.toView(listItem as SeparatorListItem)
            CommonListItemType.SEARCH_RESULT -> searchResultToViewConverter.toView(listItem as SearchResultListItem)
            else -> throw UnsupportedOperationException("This mimeType of list item is not supported: ${listItem.itemType}")
        }

}
